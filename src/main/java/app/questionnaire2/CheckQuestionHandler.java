package app.questionnaire2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

/** A questionnaire's check-box question on screen; OptionCheckedListener records its answers. */
public final class CheckQuestionHandler extends FormOptionsHolder {
    public CheckQuestionHandler(FormMapper.FormQuestion question, boolean isCompleted, int primaryColor, int accentColor) {
        super(question, isCompleted, primaryColor, accentColor);
    }
}
