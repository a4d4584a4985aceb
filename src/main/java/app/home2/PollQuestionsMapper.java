package app.home2;

import Dh.E_2;

import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;

/**
 * This coroutine block turns a poll's questions into a CustomPollState. It makes one item per
 * question, in the same order. Each item starts with no answer and no observation, so the poll
 * opens empty.
 */
public final class PollQuestionsMapper extends kh.i_2 implements rh.e_2 {
    public final PollDataItem item;

    public PollQuestionsMapper(PollDataItem pollDataItem, ih.e_2 continuation) {
        super(2, continuation);
        this.item = pollDataItem;
    }

    @Override
    public final ih.e_2 create(Object value, ih.e_2 continuation) {
        return new PollQuestionsMapper(this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PollQuestionsMapper) create((E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jh.a_2 coroutineSuspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        Iterable questions = this.item.getQuestions();
        ArrayList pollItems = new ArrayList<>(th.a_2.P0(questions, 10));
        for (Question question : (Iterable<Question>) questions) {
            pollItems.add(new CustomPollItem(question, null, null));
        }
        return new CustomPollState(pollItems);
    }
}
