package profile.home;

import app.navigation.NavRoute;

/**
 * Route constant for the profile home destination, named "profileHome".
 */
public abstract class ProfileHomeRoutes {
    // 6 and null select the constructor's default values for the other arguments.
    public static final NavRoute PROFILE_HOME_ROUTE = new NavRoute(6, "profileHome", null);
}
