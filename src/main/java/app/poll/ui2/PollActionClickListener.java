/*
 * One click listener class serves three buttons of the poll result sheet, and the constructor's
 * int picks the behaviour. Action 0 reports a close, action 1 submits the answer chosen with the
 * slider, and any other value reports a skip; each passes the poll's id. The fragment's
 * selectedPosition is the shared state for action 1, written by PollSliderListener as the slider
 * moves. Every path dismisses the fragment, except a failed submit, which leaves it open.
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

public final class PollActionClickListener implements View.OnClickListener {
    /**
     * 0 means close, 1 means send the chosen answer, and every other value means skip.
     */
    public final int actionId;
    public final ResultPollData data;
    public final PollResultFragment fragment;

    /**
     * The action id comes last here, although it is the first field.
     */
    public PollActionClickListener(ResultPollData resultPollData, PollResultFragment pollResultFragment, int i) {
        this.actionId = i;
        this.data = resultPollData;
        this.fragment = pollResultFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        PollResultFragment pollResultFragment = this.fragment;
        ResultPollData resultPollData = this.data;
        switch (i) {
            case 0:
                int i2 = PollResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resultPollData, "$data");
                Intrinsics.checkNotNullParameter(pollResultFragment, "this$0");
                // The close callback receives the poll id before the sheet goes away.
                resultPollData.getOnClickClose().onClick(resultPollData.getPollDataItem().getIdPoll());
                pollResultFragment.dismiss();
                return;
            case 1:
                int i3 = PollResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resultPollData, "$data");
                Intrinsics.checkNotNullParameter(pollResultFragment, "this$0");
                try {
                    // A null send callback is allowed: nothing is sent, but the sheet still closes
                    // below.
                    OnSendCustomPollListener onClickSendCustomPoll = resultPollData.getOnClickSendCustomPoll();
                    if (onClickSendCustomPoll != null) {
                        String idPoll = resultPollData.getPollDataItem().getIdPoll();
                        QuestionAndAnswer[] answers = new QuestionAndAnswer[1];
                        // Only the first question is read; an empty question list makes get(0)
                        // throw, and the catch below handles that.
                        Iterator<Answer> iterator = ((Question) resultPollData.getPollDataItem().getQuestions().get(0))
                                .getAnswers().iterator();
                        // Finds the answer whose icon matches the slider value.
                        Answer selectedAnswer;
                        // The loop returns the first answer whose icon equals selectedPosition
                        // with no offset, so answers with icons 1, 2, 3 and position 2 give the
                        // second answer. If nothing matches, the thrown NoSuchElementException
                        // goes to the catch.
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            selectedAnswer = iterator.next();
                        } while (selectedAnswer.getIcon() != pollResultFragment.selectedPosition);
                        String idAnswer = selectedAnswer.getIdAnswer();
                        String idQuestion = ((Question) resultPollData.getPollDataItem().getQuestions().get(0))
                                .getIdQuestion();
                        // The one answer carries an empty first field, the chosen answer's id and
                        // the first question's id.
                        answers[0] = new QuestionAndAnswer("", idAnswer, idQuestion);
                        ArrayList list = CollectionsKt.arrayListOf(answers);
                        // The request is the poll id, a null second argument and the one-element
                        // answer list.
                        onClickSendCustomPoll.onSendCustomPoll(new ParamsAnswerPoll(idPoll, null, list));
                    }
                    pollResultFragment.dismiss();
                    return;
                } catch (Exception e) {
                    // Any exception in the submit path ends here. A short toast (duration 0 is
                    // Toast.LENGTH_SHORT) shows a string resource, the exception is logged, and
                    // the sheet stays open.
                    Toast.makeText(pollResultFragment.requireContext(), 2131952892, 0).show();
                    ExceptionLoggingKt.logExceptionWithAttributes(e, null);
                    return;
                }
            default:
                int i4 = PollResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(resultPollData, "$data");
                Intrinsics.checkNotNullParameter(pollResultFragment, "this$0");
                resultPollData.getOnClickSkipPoll().onClickSkipPoll(resultPollData.getPollDataItem().getIdPoll());
                pollResultFragment.dismiss();
                return;
        }
    }
}
