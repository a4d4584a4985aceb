/*
 * ProgressBar that tints both its progress and its background track with one stored color,
 * starting from a fixed color resource. setCustomColor only stores the value; updateTint applies
 * it, and setEnabled also calls updateTint.
 */
package com.zalnerix.common.customutils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

public final class CustomProgressBar extends ProgressBar {

    public int customColor;

    public CustomProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        Intrinsics.checkNotNullParameter(context, "context");

        customColor = ContextCompat.getColor(context, 2131099770);
        updateTint();
    }

    public final void updateTint() {
        setProgressTintList(ColorStateList.valueOf(customColor));
        setProgressBackgroundTintList(ColorStateList.valueOf(customColor));
        requestLayout();
    }

    /**
     * Call updateTint, or setEnabled, afterwards for the new color to show.
     */
    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTint();
    }

}
