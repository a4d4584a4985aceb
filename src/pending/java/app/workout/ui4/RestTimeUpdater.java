/*
 * Coroutine body that writes a rest time onto the exercise held by an ExerciseDetailState,
 * converting hours, minutes and seconds into one total. invoke creates a fresh instance per
 * continuation and runs it right away.
 */
package app.workout.ui4;

import app.workout.time.TimeHms;
import app.workout.time.TimeValue;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RestTimeUpdater extends SuspendLambda implements Function2 {

    public final TimeValue $newValue;
    public final ExerciseDetailState viewModel;

    public RestTimeUpdater(ExerciseDetailState viewModel, TimeValue TimeValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$newValue = TimeValue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new RestTimeUpdater(this.viewModel, this.$newValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestTimeUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkoutExerciseItem exercise = this.viewModel.exercise;
        // The captured TimeValue must be a TimeHms; any other kind throws ClassCastException here.
        TimeHms time = (TimeHms) this.$newValue;
        int hours = time.hours;
        // Rest time is stored in seconds
        exercise.setRestTime(time.minutes * 60 + hours * 3600 + time.seconds);
        // The exercise is changed in place and the same object is returned.
        return exercise;
    }
}
