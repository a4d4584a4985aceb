package app.poll.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSingleSelectorBinding;

/** The custom poll's first row: its header and the compose actions (header_with_text). */
public final class PollComposeViewHolder extends RecyclerView.ViewHolder {
    public final FragmentSingleSelectorBinding binding;

    public PollComposeViewHolder(FragmentSingleSelectorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
