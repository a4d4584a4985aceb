/*
 * One click listener class serves the poll info sheet's two buttons, chosen by the constructor's
 * int. Action 0 submits the answer matching the fragment's selectedPosition, and every other value
 * reports a skip with the poll id. Both paths dismiss the fragment on success; a failed submit
 * shows a toast, logs the exception and leaves the sheet open.
 */
package app.poll.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import core.ExceptionLoggingKt;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class PollSheetClickListener implements View.OnClickListener {
    /**
     * 0 submits the selected answer; every other value skips.
     */
    public final int actionId;
    public final ResultPollData data;
    public final PollInfoFragment fragment;

    public PollSheetClickListener(ResultPollData resultPollData, PollInfoFragment pollInfoFragment, int i) {
        this.actionId = i;
        this.data = resultPollData;
        this.fragment = pollInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        PollInfoFragment pollInfoFragment = this.fragment;
        ResultPollData resultPollData = this.data;
        switch (i) {
            case 0:
                int i2 = PollInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resultPollData, "$data");
                Intrinsics.checkNotNullParameter(pollInfoFragment, "this$0");
                try {
                    // With no send callback, nothing is sent, but the sheet is still dismissed.
                    OnSendCustomPollListener onClickSendCustomPoll = resultPollData.getOnClickSendCustomPoll();
                    if (onClickSendCustomPoll != null) {
                        String idPoll = resultPollData.getPollDataItem().getIdPoll();
                        QuestionAndAnswer[] answers = new QuestionAndAnswer[1];
                        // Only the first question counts; if the question list is empty, get(0)
                        // throws into the catch.
                        Iterator<Answer> iterator = ((Question) resultPollData.getPollDataItem().getQuestions().get(0))
                                .getAnswers().iterator();
                        // Finds the answer whose icon matches the selection plus one.
                        Answer selectedAnswer;
                        // The position is offset by one before matching icons: position 0 picks
                        // the first answer with icon 1, and position 2 the one with icon 3. The
                        // result sheet's listener matches with no offset. No match throws into the
                        // catch.
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            selectedAnswer = iterator.next();
                        } while (selectedAnswer.getIcon() != pollInfoFragment.selectedPosition + 1);
                        String idAnswer = selectedAnswer.getIdAnswer();
                        String idQuestion = ((Question) resultPollData.getPollDataItem().getQuestions().get(0))
                                .getIdQuestion();
                        // The answer carries an empty first field, the matched answer id and the
                        // first question's id.
                        answers[0] = new QuestionAndAnswer("", idAnswer, idQuestion);
                        ArrayList list = CollectionsKt.arrayListOf(answers);
                        onClickSendCustomPoll.onSendCustomPoll(new ParamsAnswerPoll(idPoll, null, list));
                    }
                    pollInfoFragment.dismiss();
                    return;
                } catch (Exception e) {
                    // On failure the sheet stays open while a short toast shows a string resource
                    // and the exception is logged.
                    Toast.makeText(pollInfoFragment.requireContext(), 2131952892, 0).show();
                    ExceptionLoggingKt.logExceptionWithAttributes(e, null);
                    return;
                }
            default:
                int i3 = PollInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resultPollData, "$data");
                Intrinsics.checkNotNullParameter(pollInfoFragment, "this$0");
                // Every action id except 0 ends up here as a skip.
                resultPollData.getOnClickSkipPoll().onClickSkipPoll(resultPollData.getPollDataItem().getIdPoll());
                pollInfoFragment.dismiss();
                return;
        }
    }
}
