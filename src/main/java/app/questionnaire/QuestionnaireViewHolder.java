/*
 * Holds one questionnaire row's binding and the tint color the adapter applies to it, with the
 * binding's root view E as the item view.
 */
package app.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import questionnairebinding.QuestionnaireItemBinding;

public final class QuestionnaireViewHolder
        extends RecyclerView.ViewHolder {

    public final QuestionnaireItemBinding binding;
    public final int tintColor;

    public QuestionnaireViewHolder(QuestionnaireItemBinding questionnaireItemBinding, int tintColor) {
        super(questionnaireItemBinding.E);
        this.binding = questionnaireItemBinding;
        this.tintColor = tintColor;
    }
}
