package app.poll.ui;

import O2.v0_2;

import app.binding.FragmentSingleSelectorBinding;

/**
 * Holder for one question row. pollId is copied into each answer binding at bind time.
 */
public final class QuestionViewHolder extends v0_2 {

    public final FragmentSingleSelectorBinding binding;
    public final int pollId;

    public QuestionViewHolder(FragmentSingleSelectorBinding fragmentSingleSelectorBinding, int i) {
        super(fragmentSingleSelectorBinding.getRoot());
        this.binding = fragmentSingleSelectorBinding;
        this.pollId = i;
    }
}
