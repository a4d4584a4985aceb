/*
 * Coroutine body that maps a PollDataItem's questions, in order, to a CustomPollState with one
 * unanswered CustomPollItem per question. It returns without suspending, which is why
 * PollExperienceViewModel can call invokeSuspend directly. An item with no questions gives an
 * empty state.
 */
package app.home2;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.Question;

import java.util.ArrayList;

public final class PollQuestionsMapper extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PollDataItem item;

    public PollQuestionsMapper(PollDataItem pollDataItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = pollDataItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PollQuestionsMapper(this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body with Unit.
        return ((PollQuestionsMapper) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        Iterable questions = this.item.getQuestions();
        // Capacity is the question count when the questions are a Collection, otherwise 10.
        ArrayList pollItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
        for (Question question : (Iterable<Question>) questions) {
            // Answer and observation start null, which the params builder later sends as "-1" and
            // "".
            pollItems.add(new CustomPollItem(question, null, null));
        }
        return new CustomPollState(pollItems);
    }
}
