/*
 * A navigation action that carries one questionnaire as a parcelable argument to the destination
 * of action_to_questionnaire.
 */
package app.forms.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalnerix.R;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

/** Action from the questionnaire list to one questionnaire, with that questionnaire. */
public final class QuestionnaireDirections implements NavDirections {
    public final StateQuestionnaireItem questionnaire;

    public QuestionnaireDirections(StateQuestionnaireItem questionnaire) {
        this.questionnaire = questionnaire;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_questionnaire;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call; the key must match the one
        // QuestionnaireFragmentArgs.fromBundle requires, or reading it throws.
        bundle.putParcelable("questionnaire", questionnaire);
        return bundle;
    }
}
