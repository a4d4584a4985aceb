/*
 * Coroutine body that passes a stored position and the view model's current workouts list to
 * WorkoutItemOps.ungroupSuperSerie. It returns that call's result as its own, rather than Unit.
 */
package app.workout.ui4;

import java.util.List;

import app.workout.items.WorkoutItemOps;

import continuations.ContinuationHandle;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

public final class FilterSeriesCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final WorkoutViewModel viewModel;
    /**
     * Captured at construction and carried into each copy made by create.
     */
    public final int position;

    public FilterSeriesCoroutine(WorkoutViewModel workoutViewModel, int position, ContinuationHandle continuation) {
        super(2, continuation);

        viewModel = workoutViewModel;
        this.position = position;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new FilterSeriesCoroutine(viewModel, position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSeriesCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = viewModel;
        // The list is read when the body runs, so changes to workouts between launch and run are
        // seen. No bounds check on position is made here.
        List workouts = workoutViewModel.workouts;
        return WorkoutItemOps.ungroupSuperSerie(position, workouts);
    }
}
