/*
 * Coroutine body that runs a super-serie update over the WorkoutViewModel's workouts list, driven
 * by an ExerciseSelection and a request type captured at construction. invoke builds a fresh
 * instance per continuation and runs it immediately, returning whatever
 * WorkoutItemOps.updateSuperSerie returns.
 */
package app.workout.ui4;

import app.common.util.ExerciseSelection;
import app.workout.items.WorkoutItemOps;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class WorkoutFetcher extends SuspendLambda implements Function2 {

    public final ExerciseSelection $request;
    public final int $requestType;
    public final WorkoutViewModel this$0;

    public WorkoutFetcher(WorkoutViewModel viewModel, ExerciseSelection exerciseSelection, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$request = exerciseSelection;
        this.$requestType = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new WorkoutFetcher(this.this$0, this.$request, this.$requestType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WorkoutFetcher) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WorkoutViewModel workoutViewModel = this.this$0;
        String exerciseFilter = this.$request.text;
        int end = this.$request.end;
        int start = this.$request.start;
        // Reads the workouts field when the body runs, so it sees the list as it stands then, not
        // as it was at construction.
        List workouts = workoutViewModel.workouts;
        // The arguments go in the order request type, text, start, end; swapping start and end
        // here would swap the two bounds passed on.
        return WorkoutItemOps.updateSuperSerie(this.$requestType, exerciseFilter, start, end, workouts);
    }
}
