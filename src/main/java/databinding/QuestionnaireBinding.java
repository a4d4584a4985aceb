/*
 * Inflates fragment_questionnaire with no parent and groups its views: title, description and
 * toolbar go into a QuestionnaireHeaderBinding, while progress, content frame, tabs, page title,
 * page description and pager go into a QuestionnaireContentBinding. The button row and its buttons
 * stay as fields. continueButton is not its own view but the same reference as btnPrevious.
 * totalSteps and currentStep are plain ints starting at 0 that nothing here applies.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of layout fragment_questionnaire (QuestionnaireFragment): header, content, and the
 * previous (continueButton, the same view) / next buttons in layoutButtons; totalSteps and
 * currentStep are the layout's variables.
 */
public final class QuestionnaireBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final QuestionnaireHeaderBinding header;
    public final QuestionnaireContentBinding content;
    public final LinearLayout layoutButtons;
    public final CustomButton btnPrevious;
    public final CustomButton continueButton;
    public final CustomButton btnNext;
    public int totalSteps;
    public int currentStep;

    private QuestionnaireBinding(View root) {
        rootView = (LinearLayout) root;
        // Arguments go in the order title, description, toolbar; the toolbar cast throws
        // ClassCastException if that view is not a HeaderAssistant.
        header = new QuestionnaireHeaderBinding(root.findViewById(R.id.questionnaire_title),
                root.findViewById(R.id.questionnaire_description),
                (HeaderAssistant) root.findViewById(R.id.questionnaire_toolbar));
        // Each of the six views is cast to the type shown before being passed, so a layout change
        // to any of their types fails here at construction.
        content = new QuestionnaireContentBinding((ProgressBar) root.findViewById(R.id.questionnaire_progress),
                (ConstraintLayout) root.findViewById(R.id.questionnaire_frame_content),
                (TabLayout) root.findViewById(R.id.questionnaire_tabs),
                (TextView) root.findViewById(R.id.questionnaire_page_title),
                (TextView) root.findViewById(R.id.questionnaire_page_description),
                (ViewPager2) root.findViewById(R.id.questionnaire_pager));
        layoutButtons = root.findViewById(R.id.questionnaire_buttons);
        btnPrevious = root.findViewById(R.id.questionnaire_previous);
        // Copies btnPrevious, so a listener set through continueButton lands on the previous
        // button, not on btnNext.
        continueButton = btnPrevious;
        btnNext = root.findViewById(R.id.questionnaire_next);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuestionnaireBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the root detached and without layout params from a
        // container.
        return new QuestionnaireBinding(inflater.inflate(R.layout.fragment_questionnaire, null, false));
    }
}
