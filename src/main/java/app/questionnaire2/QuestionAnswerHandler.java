package app.questionnaire2;

import android.widget.RadioButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.List;

/**
 * A questionnaire's single-choice question on screen: the question, the accent colour of its
 * buttons, whether a completed questionnaire is being edited, and the answer saved before (the
 * first of the question's results when the row was built).
 */
public final class QuestionAnswerHandler {
    public final FormMapper.FormQuestion question;
    public final boolean isEditMode;
    public final int accentColor;
    public final FormMapper.FormResponse savedResponse;

    public QuestionAnswerHandler(FormMapper.FormQuestion question, boolean isEditMode, int accentColor) {
        this.question = question;
        this.isEditMode = isEditMode;
        this.accentColor = accentColor;
        List<FormMapper.FormResponse> result = question.getResult();
        this.savedResponse = result == null || result.isEmpty() ? null : result.get(0);
    }

    /** Checks the buttons (one per option, in option order) whose option is among the answers. */
    public final void restoreResult(List<RadioButton> buttons, List<FormMapper.FormResponse> result) {
        List<FormMapper.FormOptions> options = question.getOptions();
        for (int i = 0; i < buttons.size() && i < options.size(); i++) {
            boolean checked = false;
            for (FormMapper.FormResponse response : result) {
                Integer idOption = response.getIdOption();
                if (idOption != null && idOption == options.get(i).getIdOption()) {
                    checked = true;
                    break;
                }
            }
            buttons.get(i).setChecked(checked);
        }
    }

    /** The same as restoreResult: shows the saved answers on the row's buttons. */
    public final void showSelectedAnswers(List<RadioButton> buttons, List<FormMapper.FormResponse> result) {
        restoreResult(buttons, result);
    }
}
