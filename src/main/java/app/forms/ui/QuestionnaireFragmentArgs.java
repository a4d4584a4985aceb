/*
 * Carries the single required questionnaire argument to and from a Bundle under the key
 * "questionnaire". fromBundle rejects a missing or null value, and toBundle writes it back in the
 * same form.
 */
package app.forms.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

/** Arguments of QuestionnaireFragment (action_to_questionnaire): the questionnaire to answer. */
public final class QuestionnaireFragmentArgs implements NavArgs {
    public final StateQuestionnaireItem questionnaire;

    public QuestionnaireFragmentArgs(StateQuestionnaireItem questionnaire) {
        this.questionnaire = questionnaire;
    }

    public StateQuestionnaireItem getQuestionnaire() {
        return questionnaire;
    }

    public static QuestionnaireFragmentArgs fromBundle(Bundle bundle) {
        // Sets this class's loader so the parcelable can be rebuilt from the bundle.
        bundle.setClassLoader(QuestionnaireFragmentArgs.class.getClassLoader());
        // A missing key and a stored null both throw IllegalArgumentException, so a built instance
        // never holds null.
        if (!bundle.containsKey("questionnaire")) {
            throw new IllegalArgumentException("Required argument \"questionnaire\" is missing and does not have an android:defaultValue");
        }
        StateQuestionnaireItem questionnaire = bundle.getParcelable("questionnaire");
        if (questionnaire == null) {
            throw new IllegalArgumentException("Argument \"questionnaire\" is marked as non-null but was passed a null value.");
        }
        return new QuestionnaireFragmentArgs(questionnaire);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("questionnaire", questionnaire);
        return bundle;
    }
}
