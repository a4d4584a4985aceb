/*
 * Holds one question row: its binding, whose root becomes the item view, plus the completed flag
 * and the primary and accent colors that QuestionnaireFormAdapter copies in and later reads back
 * when building the question's handler.
 */
package app.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSingleSelectorBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final FragmentSingleSelectorBinding binding;
    public final boolean isCompleted;
    public final int primaryColor;
    public final int accentColor;

    public QuestionViewHolder(FragmentSingleSelectorBinding fragmentSingleSelectorBinding, boolean z, int i, int i2) {
        super(fragmentSingleSelectorBinding.getRoot());
        this.binding = fragmentSingleSelectorBinding;
        this.isCompleted = z;
        this.primaryColor = i;
        this.accentColor = i2;
    }
}
