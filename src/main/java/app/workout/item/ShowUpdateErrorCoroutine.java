/*
 * Publishes a DetailEventUiEvent in which only showEventCancelDialog is true, overwriting the
 * current value of the view model's uiEvents flow. Mask 63 covers bits 1 through 0x20 and leaves
 * 0x40 clear. As with the other event coroutines, create binds a fresh instance to the
 * continuation, and invokeSuspend does the work in one step and returns Unit.
 */
package app.workout.item;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import u5.h_2;

public final class ShowUpdateErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel viewModel;

    /**
     * Only the view model is held, since every flag value is fixed in invokeSuspend.
     */
    public ShowUpdateErrorCoroutine(WorkoutDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowUpdateErrorCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUpdateErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);

        // Only showEventCancelDialog is left unmasked and set
        this.viewModel.uiEvents.setValue(new DetailEventUiEvent(
                false,
                false,
                false,
                false,
                true,
                63
        ));

        return Unit.INSTANCE;
    }
}
