package app.health.adapters;

import app.health.databinding.ChartHeaderBinding;

import O2.v0_2;

/**
 * Header holder. Its typeId 0 is the value c() returns for position 0.
 */
public final class FlexibilityTestHeaderViewHolder extends v0_2 {

    public final ChartHeaderBinding binding;

    public static final int typeId = 0;

    public FlexibilityTestHeaderViewHolder(ChartHeaderBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
