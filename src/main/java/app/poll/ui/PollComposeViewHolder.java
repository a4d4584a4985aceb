package app.poll.ui;

import O2.v0_2;

import app.binding.FragmentSingleSelectorBinding;

/** The custom poll's first row: its header and the compose actions (header_with_text). */
public final class PollComposeViewHolder extends v0_2 {
    public final FragmentSingleSelectorBinding binding;

    public PollComposeViewHolder(FragmentSingleSelectorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
