/*
 * Coroutine body that sets a new observation text on the exercise held by an ExerciseDetailState.
 * The string is captured when the lambda is built; invoke creates a fresh instance per
 * continuation and runs it at once.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObservationUpdater extends SuspendLambda implements Function2 {

    public final String $newValue;
    public final ExerciseDetailState viewModel;

    public ObservationUpdater(ExerciseDetailState viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$newValue = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ObservationUpdater(this.viewModel, this.$newValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObservationUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Edits the shared exercise object in place and returns that same object, with the
        // captured string passed on unchanged.
        WorkoutExerciseItem exercise = this.viewModel.exercise;
        exercise.setObservationMember(this.$newValue);
        return exercise;
    }
}
