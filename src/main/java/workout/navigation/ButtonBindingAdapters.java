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

    /** The text with its decimal comma as a dot, as Double.parseDouble reads it: "62,5" is "62.5". */
    public static String parseNumber(String value) {
        return value.replace(',', '.');
    }

    /** A number sent or typed with either separator as the series show it ("80.0" is "80", "62,50" is "62.5"); other text as it is. */
    public static String formatValue(String value) {
        try {
            return numbers.CurveUtilsKt.formatDecimal(Double.parseDouble(parseNumber(value)));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
