package app.workout.ui4;

import continuations.ContinuationHandle;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

import flow.MutableStateFlowImpl;

/**
 * Coroutine body that reads the current FiltersState from the view model's uiState and writes a
 * UiStateHolder to editState. The holder's eleventh argument is the negation of hasChanges and its
 * twelfth is true.
 */
public final class EmitSaveEnabledStateCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final WorkoutViewModel viewModel;

    public EmitSaveEnabledStateCoroutine(WorkoutViewModel workoutViewModel, ContinuationHandle continuation) {
        super(2, continuation);

        viewModel = workoutViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new EmitSaveEnabledStateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitSaveEnabledStateCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = viewModel;
        MutableStateFlowImpl editState = workoutViewModel.editState;
        // Read when the body runs, not at creation. hasChanges true gives saveEnabled false, and
        // false gives true. The cast fails with ClassCastException if uiState holds another type.
        boolean saveEnabled = !((FiltersState) workoutViewModel.uiState.getValue()).hasChanges;
        // Unlike EmitDefaultStateCoroutine's state, the tenth flag is false here and the mask is
        // 13311.
        editState.setValue(new UiStateHolder(13311, null, null, false, false, false, false, false, false, false, saveEnabled, true, false, false));
        return UnitValue.INSTANCE;
    }
}
