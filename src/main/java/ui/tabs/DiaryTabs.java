/*
 * Holds one shared navigation route built with 6, the name tabDiaryHome and null.
 */
package ui.tabs;

import app.navigation.NavRoute;

public abstract class DiaryTabs {
    public static final NavRoute tabDiaryHome = new NavRoute(6, "tabDiaryHome", null);
}
