/*
 * Holds one shared navigation route constant, myCenterHome.
 */
package app.center.tabs;

import app.navigation.NavRoute;

public abstract class TabConstants {
    public static final NavRoute myCenterHome = new NavRoute(6, "myCenterHome", null);
}
