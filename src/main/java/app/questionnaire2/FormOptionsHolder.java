package app.questionnaire2;

import android.widget.CheckBox;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/**
 * A questionnaire's multiple-choice question on screen (OptionCheckedListener's owner): its check
 * boxes in option order, and the answers it had when the row was built (result). isMultiple: a
 * completed questionnaire is being edited, so changes go out as new and deleted answers.
 */
public class FormOptionsHolder {
    public final FormMapper.FormQuestion question;
    public final boolean isCompleted;
    public final int primaryColor;
    public final int accentColor;
    public final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    public ArrayList<FormMapper.FormResponse> result;

    public FormOptionsHolder(FormMapper.FormQuestion question, boolean isCompleted, int primaryColor, int accentColor) {
        this.question = question;
        this.isCompleted = isCompleted;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }

    public final boolean isMultiple() {
        return isCompleted;
    }

    public final ArrayList<FormMapper.FormResponse> getPreviousResponses() {
        return result;
    }

    public final int getIdQuestion() {
        return question.getOptions().isEmpty() ? 0 : question.getOptions().get(0).getIdQuestion();
    }

    public final boolean isOptionSelected(int idOption) {
        if (result == null) {
            return false;
        }
        for (FormMapper.FormResponse response : result) {
            Integer id = response.getIdOption();
            if (id != null && id == idOption) {
                return true;
            }
        }
        return false;
    }
}
