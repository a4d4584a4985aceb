/*
 * Pairs an argument name with its NavType; NavRoute builds placeholders from the name and picks
 * the value encoding from the type.
 */
package app.navigation;

import androidx.navigation.NavType;

public final class RouteArgument {
    public final String name;
    public final NavType navType;

    public RouteArgument(String name, NavType navType) {
        this.name = name;
        this.navType = navType;
    }
}
