package databinding;

import android.widget.TextView;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/** The questionnaire's header: its title, its description and the toolbar (back and close). */
public final class QuestionnaireHeaderBinding {
    public final TextView title;
    public final TextView description;
    public final HeaderAssistant toolbar;

    public QuestionnaireHeaderBinding(TextView title, TextView description, HeaderAssistant toolbar) {
        this.title = title;
        this.description = description;
        this.toolbar = toolbar;
    }
}
