package app.poll.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.diary.actions.PollHolderListener;

import viewbinding.PollSubmitBinding;

/** The custom poll's last row: the close label and the send button. */
public final class PollSubmitViewHolder extends RecyclerView.ViewHolder implements PollHolderListener {
    public final PollSubmitBinding binding;

    public PollSubmitViewHolder(PollSubmitBinding binding) {
        super(binding.E);
        this.binding = binding;
    }
}
