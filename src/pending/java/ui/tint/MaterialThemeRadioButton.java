/*
 * Extends AppCompatRadioButton to tint its button from a layout attribute or from colors derived
 * from the theme. The constructor themes the context, then reads styled attribute 0 as a tint list
 * to apply right away and attribute 1 as the material-colors flag. When attached with the flag set
 * and no tint, it applies a tint list built once from three theme colors and cached. The setter
 * can switch this on or off later.
 */
package ui.tint;

import theme.ThemeEnforcement;

import widget.CompoundButtonTint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import u5.h_2;

import overlay.ThemedContextWrapper;

import styleable.RadioButtonAttrs;

/**
 * {@link androidx.appcompat.widget.AppCompatRadioButton} which supports tinting its button drawable
 * with colors resolved from the theme.
 */
public final class MaterialThemeRadioButton extends AppCompatRadioButton {

    /**
     * ColorStateList picks the first row that matches the view's state, so the order matters; each
     * row lines up with the tint color at the same index. The rows are enabled checked, enabled
     * unchecked, disabled checked and disabled unchecked, and a negative attribute means that
     * state must be absent.
     */
    public static final int[][] CHECK_STATE_LISTS =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    /**
     * Read from attribute 1 with a default of false, and updated by the setter.
     */
    public boolean useMaterialThemeColors;
    /**
     * Built on first use and then reused, so later theme changes do not rebuild it.
     */
    @Nullable public ColorStateList materialThemeTintList;

    public MaterialThemeRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialThemeRadioButton(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ThemedContextWrapper.createThemedContext(context, attrs, 2130969465, 2132018288), attrs, 2130969465);

        // getContext() returns the themed wrapper passed to super, so attributes resolve against
        // that theme.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(
                /*context=*/ getContext(),
                attrs,
                RadioButtonAttrs.STYLEABLE,
                2130969465,
                2132018288);

        if (attributes.hasValue(0)) {
            CompoundButtonTint.setTintList(this,
                    h_2.getColorStateList(/*context=*/ getContext(), attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);

        // The TypedArray must not be read after recycle, so both values are taken first.
        attributes.recycle();
    }

    @NonNull
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int[] tintColors = new int[CHECK_STATE_LISTS.length];
            int colorControlActivated = h_2.resolveThemeColor(2130968792, this);
            int colorOnSurface = h_2.resolveThemeColor(2130968806, this);
            int colorSurface = h_2.resolveThemeColor(2130968822, this);
            // Checked enabled uses the activated color at 1.0, unchecked enabled uses on-surface
            // at 0.54, and both disabled rows use on-surface at 0.38, each over the surface color.
            tintColors[0] = h_2.blendColor(colorSurface, 1.0F, colorControlActivated);
            tintColors[1] = h_2.blendColor(colorSurface, 0.54F, colorOnSurface);
            tintColors[2] = h_2.blendColor(colorSurface, 0.38F, colorOnSurface);
            tintColors[3] = h_2.blendColor(colorSurface, 0.38F, colorOnSurface);
            materialThemeTintList = new ColorStateList(CHECK_STATE_LISTS, tintColors);
        }
        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // If useMaterialThemeColors value has been read from the layout xml and no tint has been set
        // from the xml, set default material theme color tint.
        if (useMaterialThemeColors && CompoundButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether the radio button should use the material theme colors as its button tint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonTint.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off passes a null tint list rather than restoring one set in the
            // layout.
            CompoundButtonTint.setTintList(this, /*tintList=*/ null);
        }
    }
}
