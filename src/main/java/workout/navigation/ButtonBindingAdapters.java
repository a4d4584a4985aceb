package workout.navigation;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding adapters of the data-binding layouts' buttons: the first state is the button's colour,
 * the second its text colour; both show at once.
 */
public final class ButtonBindingAdapters {
    private ButtonBindingAdapters() {
    }

    public static void applyPrimaryState(CustomButton button, int color) {
        button.setCustomColor(color);
        button.refreshColors();
    }

    public static void applySecondaryState(CustomButton button, int color) {
        button.setCustomTextColor(color);
        button.refreshColors();
    }
}
