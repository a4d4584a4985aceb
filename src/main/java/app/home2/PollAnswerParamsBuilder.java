/*
 * Coroutine body that turns the poll answers held by the owning PollExperienceViewModel into a
 * ParamsAnswerPoll request. It reads customPollState and selectedStaffId as they are when it runs,
 * converts each item into a QuestionAndAnswer, and returns the result without suspending or
 * changing the view model.
 */
package app.home2;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;
import java.util.Collection;

public final class PollAnswerParamsBuilder extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PollExperienceViewModel owner;

    public PollAnswerParamsBuilder(PollExperienceViewModel pollExperienceViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = pollExperienceViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PollAnswerParamsBuilder(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body with Unit as the
        // resumed value.
        return ((PollAnswerParamsBuilder) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        PollExperienceViewModel viewModel = this.owner;
        String selectedStaffId = viewModel.selectedStaffId;
        Iterable customPoll = viewModel.customPollState.customPoll;
        // Capacity is the list size when customPoll is a Collection, otherwise 10.
        Collection answers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(customPoll, 10));
        for (CustomPollItem customPollItem : (Iterable<CustomPollItem>) customPoll) {
            Answer answer = customPollItem.answer;
            String idAnswer;
            // An unanswered item, or an answer without an id, is sent as "-1".
            if (answer == null || (idAnswer = answer.getIdAnswer()) == null) {
                idAnswer = "-1";
            }
            String idQuestion = customPollItem.question.getIdQuestion();
            String observation = customPollItem.observation;
            if (observation == null) {
                // Example: an item with no answer and a null observation yields
                // QuestionAndAnswer("", "-1", its question id).
                observation = "";
            }
            // Arguments go in the order observation, answer id, question id.
            answers.add(new QuestionAndAnswer(observation, idAnswer, idQuestion));
        }
        ArrayList answerList = new ArrayList<>(answers);
        // selectedStaffId is "-1" unless the view model has replaced it; the middle argument is
        // always null here.
        return new ParamsAnswerPoll(selectedStaffId, null, answerList);
    }
}
