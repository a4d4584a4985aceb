/*
 * Clears the UI event flags by publishing an all-false DetailEventUiEvent into the view model's
 * uiEvents flow; resetEvent launches it. Each create call builds a fresh instance for the given
 * continuation, and invokeSuspend does its work in one step without suspending.
 */
package app.workout.item;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import u5.h_2;

public final class ResetUiEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel viewModel;

    public ResetUiEventCoroutine(WorkoutDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetUiEventCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetUiEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);

        // Mask 61 is bits 1, 4, 8, 0x10 and 0x20. showEditDialog and showEventCancelDialog stay
        // unmasked but receive false, so the result equals the all-false initial event built with
        // 127.
        this.viewModel.uiEvents.setValue(new DetailEventUiEvent(
                false,
                false,
                false,
                false,
                false,
                61
        ));

        return Unit.INSTANCE;
    }
}
