/*
 * Applies an edited series result to the current exercise held by the workout session view model,
 * and returns that exercise as the coroutine's value. A WorkoutSeries is built from the edit
 * result. The exercise's series are then scanned for the first entry with the same series number,
 * and six value and type fields are copied into it in place. If no series has that number,
 * NoSuchElementException is thrown. create and invoke run a fresh instance at once without
 * suspending.
 */
package app.workout.ui4;

import app.common.util.EditSerieResult;
import app.workout.items.ClockHelper;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class UpdateExerciseSeriesContinuation extends SuspendLambda implements Function2 {

    final /* synthetic */ WorkoutSessionViewModel this$0;
    /**
     * Supplies the series number used for matching, plus the six values copied into the match.
     */
    final /* synthetic */ EditSerieResult $serieResult;

    UpdateExerciseSeriesContinuation(WorkoutSessionViewModel workoutSessionViewModel, EditSerieResult editSerieResult, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutSessionViewModel;
        this.$serieResult = editSerieResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WorkoutSessionViewModel workoutSessionViewModel = this.this$0;
        EditSerieResult editSerieResult = this.$serieResult;
        return new UpdateExerciseSeriesContinuation(workoutSessionViewModel, editSerieResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateExerciseSeriesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        ClockHelper clockHelper = this.this$0.clockHelper;
        // The exercise object is updated in place, so every holder of this reference sees the
        // change.
        WorkoutExerciseItem workoutExerciseItemForService = this.this$0.exercise;
        // idWorkoutExercise is carried into the new series but is never compared or copied. Only
        // the series number selects the target.
        WorkoutSeries it = new WorkoutSeries(this.$serieResult.idWorkoutExercise, this.$serieResult.numberOfSerie, this.$serieResult.volumenValue, this.$serieResult.volumenType, this.$serieResult.intensityValue, this.$serieResult.intensityType, this.$serieResult.effortValue, this.$serieResult.effortType);
        clockHelper.getClass();
        // Throws if the exercise is null, before any series is read.
        Intrinsics.checkNotNullParameter(workoutExerciseItemForService, "exercise");
        WorkoutSeries newData = it;
        for (WorkoutSeries e : workoutExerciseItemForService.getSeries()) {
            // Only the first series with a matching number is updated. With numbers [1, 2, 2] and
            // an edit for 2, the second entry changes and the third does not.
            if (e.getNumberSerie() == newData.getNumberSerie()) {
                e.setVolumenValue(newData.getVolumenValue());
                e.setVolumenType(newData.getVolumenType());
                e.setIntensityValue(newData.getIntensityValue());
                e.setIntensityType(newData.getIntensityType());
                e.setEffortValue(newData.getEffortValue());
                e.setEffortType(newData.getEffortType());
                // The same exercise instance is returned, now modified, rather than a copy.
                return workoutExerciseItemForService;
            }
        }
        // Reached when no series has the edited number, including when the exercise has no series
        // at all.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
