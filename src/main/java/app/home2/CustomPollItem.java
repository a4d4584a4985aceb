/*
 * Immutable value pairing one poll question with the answer chosen for it and a free-text
 * observation. Answer and observation stay null until the user fills them in. Equality and hashing
 * cover all three fields, so two items built from the same values compare equal.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

public final class CustomPollItem {
    public final Question question;
    public final Answer answer;
    public final String observation;

    public CustomPollItem(Question question, Answer answer, String observation) {
        // Only the question is required; a null answer later becomes the id "-1" and a null
        // observation becomes "" when PollAnswerParamsBuilder builds the request.
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
        this.answer = answer;
        this.observation = observation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPollItem)) {
            return false;
        }
        CustomPollItem customPollItem = (CustomPollItem) obj;
        return Intrinsics.areEqual(this.question, customPollItem.question) && Intrinsics.areEqual(this.answer, customPollItem.answer) && Intrinsics.areEqual(this.observation, customPollItem.observation);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order, with 0 used for a null answer or
        // observation.
        int questionHash = this.question.hashCode() * 31;
        Answer answer = this.answer;
        int answerHash = (questionHash + (answer == null ? 0 : answer.hashCode())) * 31;
        String observation = this.observation;
        return answerHash + (observation != null ? observation.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CustomPollItem(question=");
        builder.append(this.question);
        // The label reads "answerSelected" although the field is named answer.
        builder.append(", answerSelected=");
        builder.append(this.answer);
        builder.append(", observation=");
        return android.support.v4.media.d_2.o(builder, this.observation, ")");
    }
}
