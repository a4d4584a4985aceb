/*
 * Coroutine body that writes a new StateExercise and CancellationReasonWorkout onto the exercise
 * held by an ExerciseDetailState. Both values are captured when the lambda is built; invoke
 * creates a fresh instance for the continuation and runs it immediately.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExerciseStateUpdater extends SuspendLambda implements Function2 {

    public final CancellationReasonWorkout $cancellationReason;
    public final StateExercise $state;
    public final ExerciseDetailState viewModel;

    public ExerciseStateUpdater(ExerciseDetailState viewModel, StateExercise stateExercise, CancellationReasonWorkout cancellationReasonWorkout, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$state = stateExercise;
        this.$cancellationReason = cancellationReasonWorkout;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ExerciseStateUpdater(this.viewModel, this.$state, this.$cancellationReason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Mutates the exercise object in place instead of building a new one, so every holder of
        // that reference sees the new state and reason; that same object is returned as the
        // result.
        WorkoutExerciseItem exercise = this.viewModel.exercise;
        // The state is set before the reason, and both calls run in one step with no suspension
        // between them.
        exercise.setState(this.$state);
        exercise.setCancellationReasonExercise(this.$cancellationReason);
        return exercise;
    }
}
