/*
 * Coroutine body that returns a new CustomPollState, in which the item for the given question
 * carries the given answer and observation. It reads the owner's current customPollState, copies
 * each item in order, and replaces the answer and observation of each item whose question id
 * equals that of the selected question. The result is only returned, never published, so the
 * caller must store it.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;

public final class PollAnswerUpdater extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PollExperienceViewModel owner;
    public final Question question;
    public final Answer answer;
    public final String observation;

    public PollAnswerUpdater(PollExperienceViewModel pollExperienceViewModel, Question question, Answer answer, String observation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = pollExperienceViewModel;
        this.question = question;
        this.answer = answer;
        this.observation = observation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy carries the same captured question, answer and observation.
        return new PollAnswerUpdater(this.owner, this.question, this.answer, this.observation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PollAnswerUpdater) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        Iterable customPoll = this.owner.customPollState.customPoll;
        // Capacity is the list size when customPoll is a Collection, otherwise 10.
        ArrayList pollItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(customPoll, 10));
        for (CustomPollItem customPollItem : (Iterable<CustomPollItem>) customPoll) {
            Question itemQuestion;
            Question selectedQuestion;
            // Ids are compared with areEqual, which tolerates null. Both answer and observation
            // are replaced together, so passing null clears a previous value. Example: items for
            // q1 and q2, with question q2, answer A and observation "x", yield [q1 unchanged, (q2,
            // A, "x")]. If no id matches, the copy has the same content as the input.
            pollItems.add(new CustomPollItem(itemQuestion = customPollItem.question, Intrinsics.areEqual(itemQuestion.getIdQuestion(), (selectedQuestion = this.question).getIdQuestion()) ? this.answer : customPollItem.answer, Intrinsics.areEqual(customPollItem.question.getIdQuestion(), selectedQuestion.getIdQuestion()) ? this.observation : customPollItem.observation));
        }
        return new CustomPollState(pollItems);
    }
}
