/*
 * Rebuilds its question's result from scratch on every edit: afterTextChanged reads the field,
 * makes an answer list of at most one entry and stores it with setResult, then broadcasts. The two
 * other callbacks do nothing, and savedResponse persists between calls.
 */
package app.questionnaire2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/**
 * A free-text answer: each change makes the text the question's one answer (none while blank); an
 * edit of a completed questionnaire keeps the saved answer's ids and flags the question for update.
 * Then the questionnaire checks its finish button.
 */
public final class TextQuestionWatcher implements TextWatcher {
    public final Context context;
    public final TextQuestionHandler handler;
    public final EditText editText;
    private FormMapper.FormResponse savedResponse;

    public TextQuestionWatcher(Context context, TextQuestionHandler handler, EditText editText) {
        this.context = context;
        this.handler = handler;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FormMapper.FormQuestion question = handler.question;
        String text = editText.getText().toString();
        ArrayList<FormMapper.FormResponse> saved = question.getResult();
        // Updated only from a non-empty result, so after blank text has stored an empty list, the
        // next edit still reuses the earlier answer's ids.
        if (saved != null && !saved.isEmpty()) savedResponse = saved.get(0);
        ArrayList<FormMapper.FormResponse> responses = new ArrayList<>();
        // Text of only spaces counts as blank, and the empty list clears the answer.
        if (!text.trim().isEmpty()) {
            // Needs at least one option; the answer takes the first option's ids.
            FormMapper.FormOptions option = question.getOptions().get(0);
            FormMapper.FormResponse response = new FormMapper.FormResponse();
            // Only an edit of a completed questionnaire gives the new answer the saved answer's
            // ids.
            if (handler.isCompleted && savedResponse != null) {
                response.setId(savedResponse.getId());
                response.setIdMemberQuestionnaire(savedResponse.getIdMemberQuestionnaire());
                response.getComment().setIdMemberResponse(savedResponse.getComment().getIdMemberResponse());
                question.setUpdate(true);
            }
            response.setIdOption(option.getIdOption());
            response.setIdQuestion(option.getIdQuestion());
            response.getComment().setText(text);
            responses.add(response);
        }
        question.setResult(responses);
        // Sent after blank text too, so clearing the answer also rechecks the finish button.
        context.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
    }
}
