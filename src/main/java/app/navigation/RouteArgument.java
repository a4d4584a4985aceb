package app.navigation;

import app.navigation2.ArgumentType;

/**
 * The name becomes the {name} placeholder in NavRoute patterns and buildRoute.
 */
public final class RouteArgument {
    public final String name;
    public final ArgumentType navType;

    public RouteArgument(String name, ArgumentType navType) {
        this.name = name;
        this.navType = navType;
    }
}
