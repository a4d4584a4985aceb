package app.poll.ui;

import O2.v0_2;

import app.diary.actions.PollHolderListener;

import viewbinding.PollSubmitBinding;

/** The custom poll's last row: the close label and the send button. */
public final class PollSubmitViewHolder extends v0_2 implements PollHolderListener {
    public final PollSubmitBinding binding;

    public PollSubmitViewHolder(PollSubmitBinding binding) {
        super(binding.E);
        this.binding = binding;
    }
}
