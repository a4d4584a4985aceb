package app.questionnaire2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnerix.R;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/**
 * A questionnaire's question whose options take a comment: checkBoxes holds each option's row (its
 * check box and comment field), in option order; result the answers it had when the row was built.
 */
public final class CheckTextQuestionHandler {
    public final FormMapper.FormQuestion question;
    public final boolean isCompleted;
    public final int primaryColor;
    public final int accentColor;
    public final ArrayList<View> checkBoxes = new ArrayList<>();
    public ArrayList<FormMapper.FormResponse> result;

    public CheckTextQuestionHandler(FormMapper.FormQuestion question, boolean isCompleted, int primaryColor, int accentColor) {
        this.question = question;
        this.isCompleted = isCompleted;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }

    /**
     * The question's answers from its rows: one per checked option, with the row's comment (an edit
     * of a completed questionnaire keeps the saved answer's ids and flags the question for update);
     * then the questionnaire checks its finish button.
     */
    public final void collect(Context context) {
        ArrayList<FormMapper.FormResponse> responses = new ArrayList<>();
        for (int i = 0; i < checkBoxes.size() && i < question.getOptions().size(); i++) {
            View row = checkBoxes.get(i);
            if (!((CheckBox) row.findViewById(R.id.item_form_check)).isChecked()) {
                continue;
            }
            FormMapper.FormOptions option = question.getOptions().get(i);
            FormMapper.FormResponse response = new FormMapper.FormResponse();
            if (result != null) {
                for (FormMapper.FormResponse saved : result) {
                    Integer id = saved.getIdOption();
                    if (id != null && id == option.getIdOption()) {
                        response = saved.copy(saved.getIdOption(), saved.getIdQuestion(), saved.isDeleted(),
                                saved.getComment().copy(saved.getComment().getText(), saved.getComment().getIdMemberResponse()),
                                saved.getId(), saved.getIdMemberQuestionnaire());
                    }
                }
            }
            response.setIdOption(option.getIdOption());
            response.setIdQuestion(option.getIdQuestion());
            response.getComment().setText(((EditText) row.findViewById(R.id.item_form_text)).getText().toString());
            responses.add(response);
        }
        if (isCompleted) {
            question.setUpdate(true);
        }
        question.setResult(responses);
        context.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
    }
}
