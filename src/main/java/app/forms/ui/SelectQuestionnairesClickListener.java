package app.forms.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment;

/**
 * The questionnaire list's assistant header: kind 0 (its left button) goes back one screen, kind 1
 * (its right button) closes the assistant.
 */
public final class SelectQuestionnairesClickListener implements View.OnClickListener {
    public final SelectQuestionnairesFragment fragment;
    public final int kind;

    public SelectQuestionnairesClickListener(SelectQuestionnairesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.getNavController().popBackStack();
        } else {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
