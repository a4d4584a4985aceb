/*
 * Coroutine body that swaps one exercise in a workout view model's baseworkouts for a new bank
 * exercise. create copies the captured view model and both items into a fresh instance, and invoke
 * builds that instance and runs it. invokeSuspend does all the work in one step without
 * suspending, and the value returned by WorkoutItemOps.replaceExercise becomes the coroutine's
 * result.
 */
package app.workout.ui4;

import app.workout.items.WorkoutItemOps;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ExerciseSaveContinuation extends SuspendLambda implements Function2 {
    public final WorkoutViewModel this$0;
    public final WorkoutExerciseItem $exercise;
    public final ExerciseBankItem $newExercise;

    public ExerciseSaveContinuation(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, ExerciseBankItem exerciseBankItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel;
        this.$exercise = workoutExerciseItem;
        this.$newExercise = exerciseBankItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WorkoutExerciseItem exercise = this.$exercise;
        ExerciseBankItem newExercise = this.$newExercise;
        return new ExerciseSaveContinuation(this.this$0, exercise, newExercise, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExerciseSaveContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel viewModel = this.this$0;
        // baseworkouts is read when the body runs, not when the coroutine was created.
        List workouts = viewModel.baseworkouts;
        return WorkoutItemOps.replaceExercise(this.$exercise, this.$newExercise, workouts);
    }
}
