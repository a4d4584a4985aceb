package app.health.adapters;

import app.health.databinding.SummaryBinding;

import O2.v0_2;

/**
 * Holds a SummaryBinding and passes its rootView to the base holder.
 */
public final class SummaryViewHolder extends v0_2 {

    public final SummaryBinding binding;

    public SummaryViewHolder(SummaryBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
