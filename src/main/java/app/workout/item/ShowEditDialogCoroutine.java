/*
 * Publishes a DetailEventUiEvent that sets only showEditDialog, replacing whatever value uiEvents
 * held. It uses the same create, invoke and invokeSuspend shape as the other event coroutines and
 * returns Unit without suspending.
 */
package app.workout.item;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import u5.h_2;

public final class ShowEditDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel viewModel;

    public ShowEditDialogCoroutine(WorkoutDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowEditDialogCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ShowEditDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);

        // Mask 125 sets every bit except 2, so showEditDialog keeps its true argument and the rest
        // are forced false. StateFlow skips a value equal to the current one, so if this same
        // event is already held, nothing new is emitted.
        this.viewModel.uiEvents.setValue(new DetailEventUiEvent(
                false,
                true,
                false,
                false,
                false,
                125
        ));

        return Unit.INSTANCE;
    }
}
