/*
 * Holds a question row's binding, whose root becomes the item view, and the poll id the adapter
 * passes in, which is copied into each answer binding at bind time.
 */
package app.poll.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSingleSelectorBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {

    public final FragmentSingleSelectorBinding binding;
    public final int pollId;

    public QuestionViewHolder(FragmentSingleSelectorBinding fragmentSingleSelectorBinding, int i) {
        super(fragmentSingleSelectorBinding.getRoot());
        this.binding = fragmentSingleSelectorBinding;
        this.pollId = i;
    }
}
