/*
 * Marks the program item as completed. It publishes a loading-only UI event, builds an
 * EventValidateConfig from the program's idProgramDetails and the COMPLETED state id, and launches
 * SubmitEventValidateCoroutine in the view-model scope to submit it. It mirrors
 * CancelWorkoutEventCoroutine except that no cancellation reason is sent. The body runs once per
 * create call and returns Unit without waiting for the submission.
 */
package app.workout.item;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import u5.h_2;

public final class ValidateEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel viewModel;

    public ValidateEventCoroutine(WorkoutDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateEventCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);

        // Mask 126 leaves only bit 1 clear, so the event carries loading true and every other flag
        // false.
        this.viewModel.uiEvents.setValue(new DetailEventUiEvent(
                true,
                false,
                false,
                false,
                false,
                126
        ));

        // Both trailing arguments are null here, whereas the cancel path fills the third with the
        // reason id.
        EventValidateConfig config = new EventValidateConfig(
                this.viewModel.program.getIdProgramDetails(),
                ProgramItemState.COMPLETED.getId(),
                null,
                null
        );

        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this.viewModel);
        final WorkoutDetailViewModel viewModel = this.viewModel;
        final String str = this.viewModel.name;

        // The view model's name is passed along with the config, and launch returns without
        // waiting for the submission.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitEventValidateCoroutine(viewModel, str, config, null));

        return Unit.INSTANCE;
    }
}
