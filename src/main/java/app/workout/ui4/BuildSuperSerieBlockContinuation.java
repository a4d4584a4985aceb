/*
 * Builds a pair for one exercise of a superset and hands it to a callback. The first element is
 * that exercise's block detail; the second is the block details of the superset's other exercises.
 * create copies the three captured values into a fresh instance bound to the given continuation.
 * invoke runs that instance's invokeSuspend with Unit at once. The body has no suspension point,
 * so one call does all the work and returns Unit.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class BuildSuperSerieBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Superset whose exercise list supplies the companion exercises; it is only read here and
     * never invoked.
     */
    final /* synthetic */ WorkoutSuperSerieItem $callback;
    final /* synthetic */ WorkoutExerciseItem $exercise;
    /**
     * Receives the finished Pair; whatever it returns is discarded.
     */
    final /* synthetic */ Function1 this$0;

    BuildSuperSerieBlockContinuation(Function1 function1, WorkoutExerciseItem workoutExerciseItem, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = function1;
        this.$exercise = workoutExerciseItem;
        this.$callback = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.this$0;
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        WorkoutSuperSerieItem workoutSuperSerieItem = this.$callback;
        return new BuildSuperSerieBlockContinuation(function1, workoutExerciseItem, workoutSuperSerieItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildSuperSerieBlockContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        WorkoutExerciseItem exerciseItem = this.$exercise;
        WorkoutBlockDetail workoutSeriesBlock = exerciseItem.toWorkoutBlockDetail();
        Iterable exercises = this.$callback.getExercises();
        Collection result = new ArrayList();
        for (Object e : exercises) {
            // Exclusion goes by equality through Intrinsics.areEqual, so every element equal to
            // the chosen exercise is dropped, not only the first. If the exercise is not in the
            // superset, all entries are kept. Example: exercises [A, B, C] with exercise B gives
            // [A, C].
            if ((!Intrinsics.areEqual((WorkoutExerciseItem) e, exerciseItem)) != false) {
                result.add(e);
            }
        }
        Iterable $this$map$iv = (List) result;
        // collectionSizeOrDefault presizes the output to the filtered list's size, or 10 for a
        // plain Iterable; the mapping keeps the filtered order.
        Collection destination$iv$iv = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            WorkoutExerciseItem it = (WorkoutExerciseItem) item$iv$iv;
            destination$iv$iv.add(it.toWorkoutBlockDetail());
        }
        List list = (List) destination$iv$iv;
        // first is the chosen exercise's block; second lists the remaining exercises' blocks in
        // superset order, and may be empty.
        Pair pair = new Pair(workoutSeriesBlock, list);
        this.this$0.invoke(pair);
        return Unit.INSTANCE;
    }
}
