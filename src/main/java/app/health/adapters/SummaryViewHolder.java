package app.health.adapters;

import bindings.TabsFragmentBinding;

import app.chat.scroll.BaseViewHolder;

/**
 * Holds a TabsFragmentBinding and passes its rootView to the base holder.
 */
public final class SummaryViewHolder extends BaseViewHolder {

    public final TabsFragmentBinding binding;

    public SummaryViewHolder(TabsFragmentBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
