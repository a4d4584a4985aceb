/*
 * Builds a table from HomeActions ordinals to switch case numbers: the three body-composition
 * constants get 1, 2 and 3, and every other constant stays 0.
 */
package app.home.section2;

import com.zalnerix.common.entities.uimodel.customapp.HomeActions;

public abstract class HomeActionsMap {

    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions;

    static {
        int[] map = new int[HomeActions.values().length];
        // Each constant has its own try, so the table still loads if that constant is missing at
        // run time, and its slot stays 0.
        try {
            map[HomeActions.BODY_COMPOSITION_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomeActions.BODY_COMPOSITION_MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomeActions.BODY_COMPOSITION_HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions = map;
    }
}
