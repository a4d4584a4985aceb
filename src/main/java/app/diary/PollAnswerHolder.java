/*
 * Holds one poll question with its answer row views, added in the same order as the question's
 * answers, and reads the chosen answer back from them; row i is always read against answer i.
 */
package app.diary;

import com.zalnerix.R;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;

public final class PollAnswerHolder {
    public final ArrayList answerViews;
    public final Question question;

    public PollAnswerHolder(Question question) {
        this.question = question;
        this.answerViews = new ArrayList();
    }

    public final QuestionAndAnswer collectAnswer() {
        int i = 0;

        int size = answerViews.size();
        // Returns on the first checked row; a type 1 answer carries its typed text, other types an
        // empty string, e.g. row 2 checked with text abc gives abc plus the ids. No rows or none
        // checked gives null.
        while (i < size) {
            if (((RadioButton) ((View) answerViews.get(i)).findViewById(R.id.rb_answer)).isChecked()) {
                Answer answerId = (Answer) question.getAnswers().get(i);

                String textAnswer;

                textAnswer = "";

                if (answerId.getType() == 1) {
                    textAnswer = ((EditText) ((View) answerViews.get(i)).findViewById(R.id.et_answer)).getText().toString();
                }
                return new QuestionAndAnswer(textAnswer, answerId.getIdAnswer(), question.getIdQuestion());
            }
            i++;
        }
        return null;
    }
}
