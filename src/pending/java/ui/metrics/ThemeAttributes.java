/*
 * Reads a flag, three integer theme attributes and the screen density from a Context once at
 * construction and keeps them as final fields.
 */
package ui.metrics;

import android.content.Context;
import android.util.TypedValue;

import colors.ThemeColors;

import resources.AttributeResolver;

public final class ThemeAttributes {
    /**
     * Math.round gives the long 5, which is cast to int, so ROUNDED_VALUE is 5.
     */
    public static final int ROUNDED_VALUE = (int) Math.round(5.1000000000000005);
    public final boolean isEnabled;
    public final int firstDimension;
    public final int secondDimension;
    public final int thirdDimension;

    public final float density;

    public ThemeAttributes(Context context) {
        TypedValue attributeValue = AttributeResolver.resolveThemeAttribute(context, 2130968981);
        // Enabled only when the attribute resolves to a boolean (type 18) set to true
        this.isEnabled = attributeValue != null && attributeValue.type == 18 && attributeValue.data != 0;

        this.firstDimension = ThemeColors.getIntAttribute(context, 2130968980, 0);
        this.secondDimension = ThemeColors.getIntAttribute(context, 2130968979, 0);
        this.thirdDimension = ThemeColors.getIntAttribute(context, 2130968822, 0);

        // density is the display's scale from dp to pixels, e.g. 2.0 means one dp is two pixels.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
