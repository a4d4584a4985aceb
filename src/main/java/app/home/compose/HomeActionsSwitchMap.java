/*
 * At class load, builds a table indexed by HomeActions ordinal. DIARY_BOOK_ACTIVITY gets case 1,
 * DIARY_BOOK_SERVICES gets case 2, and every other constant keeps 0.
 */
package app.home.compose;

import com.zalnerix.common.entities.uimodel.customapp.HomeActions;

// Maps home action ordinals to switch case numbers.
public abstract class HomeActionsSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions;

    static {
        int[] mapping = new int[HomeActions.values().length];
        // Each write is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError, is skipped and leaves 0.
        try {
            mapping[HomeActions.DIARY_BOOK_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeActions.DIARY_BOOK_SERVICES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions = mapping;
    }
}
