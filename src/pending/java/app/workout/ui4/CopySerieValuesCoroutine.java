/*
 * Coroutine body that copies six settings from a given WorkoutSeries onto the view model's serie
 * field: the value and type of volume, intensity and effort. It runs to completion in one pass
 * with no suspension point and returns Unit. It throws an uninitialized-property error if the view
 * model's serie is null at any read.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.jvm.internal.Intrinsics;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import continuations.ContinuationHandle;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

public final class CopySerieValuesCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final SerieEditViewModel viewModel;
    /**
     * Source of the copied values; it is only read, never changed.
     */
    public final WorkoutSeries serie;

    public CopySerieValuesCoroutine(SerieEditViewModel viewModel, WorkoutSeries serie, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.serie = serie;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new CopySerieValuesCoroutine(viewModel, serie, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept. A fresh copy carrying the same view model and
        // source runs the body with Unit as the resumed value.
        return ((CopySerieValuesCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any field is touched.
        ResultKt.throwOnFailure(obj);
        WorkoutSeries workoutSeries = this.viewModel.serie;
        if (workoutSeries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        if (workoutSeries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        // The target is re-read from the view model before each setter, while the source stays
        // this one captured reference.
        WorkoutSeries workoutSeries2 = this.serie;
        workoutSeries.setVolumenValue(workoutSeries2.getVolumenValue());

        WorkoutSeries workoutSeries3 = this.viewModel.serie;
        if (workoutSeries3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        workoutSeries3.setVolumenType(workoutSeries2.getVolumenType());
        WorkoutSeries workoutSeries4 = this.viewModel.serie;
        if (workoutSeries4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        workoutSeries4.setIntensityValue(workoutSeries2.getIntensityValue());

        WorkoutSeries workoutSeries5 = this.viewModel.serie;
        if (workoutSeries5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        workoutSeries5.setIntensityType(workoutSeries2.getIntensityType());

        WorkoutSeries workoutSeries6 = this.viewModel.serie;
        if (workoutSeries6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        workoutSeries6.setEffortValue(workoutSeries2.getEffortValue());

        WorkoutSeries workoutSeries7 = this.viewModel.serie;
        // The last setter returns Unit directly; reaching the throw means serie was null on this
        // final read.
        if (workoutSeries7 != null) {
            workoutSeries7.setEffortType(workoutSeries2.getEffortType());
            return UnitValue.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serie");
        throw null;
    }
}
