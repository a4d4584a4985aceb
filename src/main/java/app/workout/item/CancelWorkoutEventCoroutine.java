/*
 * Runs the cancel step for a workout event as a one-shot coroutine body that cancelEvent launches.
 * It first publishes a loading-only UI event. It then builds an EventValidateConfig that marks the
 * program item CANCELED with the chosen reason's id, and launches SubmitEventValidateCoroutine in
 * the view-model scope to submit it. create and invoke follow the suspend-lambda shape: each call
 * to create binds a fresh instance to the given continuation, and invokeSuspend does the work
 * without suspending and returns Unit.
 */
package app.workout.item;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import u5.h_2;

public final class CancelWorkoutEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel viewModel;
    public final CancellationReasonWorkout cancellationReason;

    public CancelWorkoutEventCoroutine(WorkoutDetailViewModel viewModel, CancellationReasonWorkout cancellationReason, Continuation continuation) {
        // Arity 2 matches Function2: the scope argument plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.cancellationReason = cancellationReason;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelWorkoutEventCoroutine(this.viewModel, this.cancellationReason, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CancelWorkoutEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);

        // Mask 126 sets every default bit except 1, so only loading keeps its true argument and
        // every other flag is forced false.
        this.viewModel.uiEvents.setValue(new DetailEventUiEvent(
                true,
                false,
                false,
                false,
                false,
                126
        ));

        // The reason id goes in the third slot; the validate path leaves it null.
        EventValidateConfig config = new EventValidateConfig(
                this.viewModel.program.getIdProgramDetails(),
                ProgramItemState.CANCELED.getId(),
                new Integer(this.cancellationReason.getIdCancellationReason()),
                null
        );

        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this.viewModel);
        final WorkoutDetailViewModel viewModel = this.viewModel;
        final String str = this.viewModel.name;

        // launch returns without waiting, so the submission runs on its own in the view-model
        // scope while this body returns Unit at once.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitEventValidateCoroutine(viewModel, str, config, null));

        return Unit.INSTANCE;
    }
}
