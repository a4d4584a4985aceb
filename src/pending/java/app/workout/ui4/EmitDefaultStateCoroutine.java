/*
 * Coroutine body that replaces the WorkoutViewModel's editState with one fixed UiStateHolder and
 * returns Unit without suspending.
 */
package app.workout.ui4;

import continuations.ContinuationHandle;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

public final class EmitDefaultStateCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final WorkoutViewModel viewModel;

    public EmitDefaultStateCoroutine(WorkoutViewModel workoutViewModel, ContinuationHandle continuation) {
        super(2, continuation);

        // Only the view model is captured, and create passes it on, so each run targets the same
        // instance.
        viewModel = workoutViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new EmitDefaultStateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitDefaultStateCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new holder is built on every run. The mask 16127 and the flags are constant, with only
        // the tenth flag true, so repeated runs publish the same arguments.
        viewModel.editState.setValue(new UiStateHolder(16127, null, null, false, false, false, false, false, false, true, false, false, false, false));
        return UnitValue.INSTANCE;
    }
}
