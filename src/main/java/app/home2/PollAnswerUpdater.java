package app.home2;

import Df.c0_2;

import Dh.E_2;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;

/**
 * This coroutine block rebuilds the owner's poll state with one question answered.
 */
public final class PollAnswerUpdater extends kh.i_2 implements rh.e_2 {
    public final PollExperienceViewModel owner;
    public final Question question;
    public final Answer answer;
    public final String observation;

    public PollAnswerUpdater(PollExperienceViewModel pollExperienceViewModel, Question question, Answer answer, String observation, ih.e_2 continuation) {
        super(2, continuation);
        this.owner = pollExperienceViewModel;
        this.question = question;
        this.answer = answer;
        this.observation = observation;
    }

    @Override
    public final ih.e_2 create(Object value, ih.e_2 continuation) {
        return new PollAnswerUpdater(this.owner, this.question, this.answer, this.observation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PollAnswerUpdater) create((E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jh.a_2 coroutineSuspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        Iterable customPoll = this.owner.customPollState.customPoll;
        ArrayList pollItems = new ArrayList<>(th.a_2.P0(customPoll, 10));
        for (CustomPollItem customPollItem : (Iterable<CustomPollItem>) customPoll) {
            Question itemQuestion;
            Question selectedQuestion;
            // Items are matched by question id. The matching item takes both the new answer and
            // the new observation, even when either is null, so both replace earlier values. Every
            // other item is copied unchanged, and the item order is kept.
            pollItems.add(new CustomPollItem(itemQuestion = customPollItem.question, c0_2.d0(itemQuestion.getIdQuestion(), (selectedQuestion = this.question).getIdQuestion()) ? this.answer : customPollItem.answer, c0_2.d0(customPollItem.question.getIdQuestion(), selectedQuestion.getIdQuestion()) ? this.observation : customPollItem.observation));
        }
        return new CustomPollState(pollItems);
    }
}
