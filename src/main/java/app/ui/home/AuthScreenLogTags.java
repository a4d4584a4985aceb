/*
 * Defines four shared NavRoute constants, each built with the same first argument 6, its own
 * string key and a null third argument.
 */
package app.ui.home;

import app.navigation.NavRoute;

public abstract class AuthScreenLogTags {
    public static final NavRoute config2faAuthScreenTag = new NavRoute(6, "config2faAuthscreen", null);
    public static final NavRoute authInstructions2faScreenTag = new NavRoute(6, "authinstructions2fascreen", null);
    public static final NavRoute authCodeForm2faScreenTag = new NavRoute(6, "authcodeform2fascreen", null);
    public static final NavRoute mainSettingsAuthValidatorTag = new NavRoute(6, "mainSettingsAuthValidator", null);
}
