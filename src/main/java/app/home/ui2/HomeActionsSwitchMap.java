/*
 * Builds a lookup from HomeActions ordinals to the small numbers 1 to 3 so that switches can
 * branch on an int. Any action not listed here maps to 0.
 */
package app.home.ui2;

import com.zalnerix.common.entities.uimodel.customapp.HomeActions;

// Maps HomeActions ordinals to the case labels used by switch statements.
public abstract class HomeActionsSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions;

    static {
        int[] mapping = new int[HomeActions.values().length];
        // Each entry is set in its own try block. If a constant is missing at runtime, its slot
        // stays 0 instead of failing class initialisation.
        try {
            mapping[HomeActions.REWARDS_ACCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeActions.REWARDS_INVITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeActions.REWARDS_SHOW_REEDEMS_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions = mapping;
    }
}
