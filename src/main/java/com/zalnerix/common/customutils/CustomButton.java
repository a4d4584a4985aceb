/*
 * MaterialButton that paints its background and text from two stored colors while enabled, and
 * from two fixed color resources while disabled. Each setEnabled call runs refreshColors, so
 * values passed to the color setters show only after the next refreshColors or setEnabled call.
 * startAnimation and revertAnimation toggle a busy state by disabling and re-enabling the button.
 */
package com.zalnerix.common.customutils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import androidx.core.content.ContextCompat;

public final class CustomButton extends MaterialButton {

    public int customColor;
    public int customTextColor;

    public CustomButton(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so no theme default style attribute is applied.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        customColor = ContextCompat.getColor(context, 2131099770);
        customTextColor = ContextCompat.getColor(context, 2131100468);

        // Applies the starting colors right after both fields are set.
        refreshColors();
    }

    /**
     * Picks the stored pair when enabled and the fixed disabled pair otherwise, then re-lays out
     * the button.
     */
    public final void refreshColors() {

        int resourceColor;

        if (isEnabled()) {
            resourceColor = customColor;
        } else {
            resourceColor = ContextCompat.getColor(getContext(), 2131099771);
        }
        setBackgroundTintList(ColorStateList.valueOf(resourceColor));

        int textColor;

        if (isEnabled()) {
            textColor = customTextColor;
        } else {
            textColor = ContextCompat.getColor(getContext(), 2131100456);
        }
        setTextColor(textColor);
        requestLayout();
    }

    /**
     * Only stores the color; nothing repaints until refreshColors or setEnabled runs.
     */
    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    /**
     * Same as setCustomColor: the value takes effect on the next refreshColors.
     */
    public final void setCustomTextColor(int customTextColor) {
        this.customTextColor = customTextColor;
    }

    /**
     * Shows the button as busy (VerifyEmailFragment while the check runs): disabled, no label.
     */
    public final void startAnimation() {
        // setEnabled(false) also switches the button to its disabled colors through refreshColors.
        setEnabled(false);
        setText("");
    }

    /**
     * Back from busy: enabled again; onEnd (may be null) runs once the button is back.
     */
    public final void revertAnimation(kotlin.jvm.functions.Function0<kotlin.Unit> onEnd) {
        // Enabling first re-applies the custom colors, so onEnd sees the button already restored.
        setEnabled(true);
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    /**
     * The override ties every enable change to a recolor.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshColors();
    }
}
