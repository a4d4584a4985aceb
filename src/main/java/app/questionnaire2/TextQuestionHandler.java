package app.questionnaire2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

/** A questionnaire's free-text question on screen (its one option carries the hint). */
public final class TextQuestionHandler {
    public final FormMapper.FormQuestion question;
    public final boolean isCompleted;

    public TextQuestionHandler(FormMapper.FormQuestion question, boolean isCompleted) {
        this.question = question;
        this.isCompleted = isCompleted;
    }
}
