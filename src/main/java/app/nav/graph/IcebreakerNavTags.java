/*
 * Holds three shared NavRoute constants that differ only in their route names; each passes 6 and
 * null as its other arguments.
 */
package app.nav.graph;

import app.navigation.NavRoute;

public abstract class IcebreakerNavTags {
    public static final NavRoute initTag = new NavRoute(6, "InitIcebreakerNav", null);

    public static final NavRoute initConfigTag = new NavRoute(6, "InitConfigIcebreakerNav", null);

    public static final NavRoute initSuccessTag = new NavRoute(6, "InitSuccessConfigIcebreaker", null);
}
