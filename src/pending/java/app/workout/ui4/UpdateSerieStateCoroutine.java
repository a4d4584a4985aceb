/*
 * Coroutine body that stores a given WorkoutSeries as the SerieEditViewModel's editedSerie. It
 * then publishes a CloneSerieUiState carrying that series with loading false.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import continuations.ContinuationHandle;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

public final class UpdateSerieStateCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final SerieEditViewModel viewModel;
    public final WorkoutSeries serie;

    public UpdateSerieStateCoroutine(SerieEditViewModel workoutViewModel, WorkoutSeries workoutSeries, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.serie = workoutSeries;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {

        // Both captured values are passed on unchanged, so every copy made by create writes the
        // same series.
        SerieEditViewModel workoutViewModel = this.viewModel;
        WorkoutSeries workoutSeries = this.serie;

        return new UpdateSerieStateCoroutine(workoutViewModel, workoutSeries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSerieStateCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Assigned before the state is built, because the state reads the series back from
        // editedSerie rather than from the serie field.
        this.viewModel.editedSerie = this.serie;
        // Mask 1 resets only loading to false; bit 2 is clear, so the series is kept. setValue
        // replaces the previous state.
        this.viewModel.mutableState.setValue(new CloneSerieUiState(false, viewModel.editedSerie, 1));
        return UnitValue.INSTANCE;
    }
}
