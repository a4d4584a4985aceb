/*
 * Holds one shared navigation route constant, "myActivityMainNav", taking no arguments.
 */
package app.navigation3;

import app.navigation.NavRoute;

public abstract class MainActivityNavigation {


    public static final NavRoute mainNavDestination = new NavRoute(6, "myActivityMainNav", null);
}
