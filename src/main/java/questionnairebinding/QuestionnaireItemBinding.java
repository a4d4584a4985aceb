package questionnairebinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import N1.e_2;

/**
 * Binding of item_questionnaire: the questionnaire's name, its state text and the answered icon.
 * color is the data-binding variable (the row's tint) that the adapter sets.
 */
public abstract class QuestionnaireItemBinding extends e_2 {
    public final TextView statusText;
    public final TextView questionnaireName;
    public final AppCompatImageView ivQuestionnaireAnswered;
    public int color;

    public QuestionnaireItemBinding(Object bindingComponent, View root, TextView statusText, TextView questionnaireName, AppCompatImageView ivQuestionnaireAnswered) {
        super(0, root, bindingComponent);
        this.statusText = statusText;
        this.questionnaireName = questionnaireName;
        this.ivQuestionnaireAnswered = ivQuestionnaireAnswered;
    }
}
