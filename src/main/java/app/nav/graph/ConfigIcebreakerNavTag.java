/*
 * Holds one shared NavRoute constant named ConfigSettingsIcebreakerNav, built with 6 and null as
 * its other arguments.
 */
package app.nav.graph;

import app.navigation.NavRoute;

public abstract class ConfigIcebreakerNavTag {
    public static final NavRoute logTag = new NavRoute(6, "ConfigSettingsIcebreakerNav", null);
}
