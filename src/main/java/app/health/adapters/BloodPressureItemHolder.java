package app.health.adapters;

import O2.v0_2;

import app.binding.MultiLayoutBinding;

import android.widget.RelativeLayout;

/**
 * Holder for one measurement row. firstView is cast to RelativeLayout for the base class, so that
 * view must be a RelativeLayout.
 */
public final class BloodPressureItemHolder extends v0_2 {
    public static final int $stable = 0;
    public final MultiLayoutBinding binding;

    public BloodPressureItemHolder(MultiLayoutBinding multiLayoutBinding) {
        super((RelativeLayout) multiLayoutBinding.firstView);
        this.binding = multiLayoutBinding;
    }
}
