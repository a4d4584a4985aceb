/*
 * Fills, once when the class is first initialized, an int table where SUCCESS gives 1, WARNING 2
 * and ERROR 3, and publishes it in the static field.
 */
package app.screen;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;

// Maps LevelResultScreen ordinals to the case numbers of a switch over it.
public abstract class LevelResultScreenOrdinalMapA {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen;

    static {
        // The table is sized from values(), so every ordinal is a valid index. Slots not assigned
        // below keep 0, which matches no case.
        int[] ordinals = new int[LevelResultScreen.values().length];
        // Each assignment has its own catch, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            ordinals[LevelResultScreen.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LevelResultScreen.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LevelResultScreen.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen = ordinals;
    }
}
