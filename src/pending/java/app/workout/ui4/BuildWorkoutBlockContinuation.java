/*
 * Builds a pair for one exercise and passes it to a callback. The pair holds that exercise's block
 * detail together with the block details of every other exercise in the view model's whole workout
 * list. Supersets are flattened into their member exercises before the chosen one is filtered out.
 * create copies the captured callback, exercise and view model into a new instance for the given
 * continuation. invoke runs it immediately with Unit, and the body completes without suspending.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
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

final class BuildWorkoutBlockContinuation extends SuspendLambda implements Function2 {

    /**
     * View model whose workouts list is read once, at run time, to collect every exercise.
     */
    final /* synthetic */ WorkoutViewModel $callback;
    final /* synthetic */ WorkoutExerciseItem $exercise;
    final /* synthetic */ Function1 this$0;

    BuildWorkoutBlockContinuation(Function1 function1, WorkoutExerciseItem workoutExerciseItem, WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = function1;
        this.$exercise = workoutExerciseItem;
        this.$callback = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.this$0;
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        WorkoutViewModel workoutViewModel = this.$callback;
        return new BuildWorkoutBlockContinuation(function1, workoutExerciseItem, workoutViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildWorkoutBlockContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        WorkoutExerciseItem exerciseItem = this.$exercise;
        WorkoutBlockDetail workoutSeriesBlock = exerciseItem.toWorkoutBlockDetail();
        WorkoutViewModel workoutViewModel = this.$callback;
        // getClass() throws NullPointerException when the view model is null, before its list is
        // touched.
        workoutViewModel.getClass();
        List<WorkoutExerciseItem> exercisesRaw = new ArrayList<>();
        // Flattening keeps list order. A superset contributes each of its exercises in turn, and a
        // plain exercise item contributes itself. Any other WorkoutItem kind contributes nothing.
        // Example: [Superset(A, B), C, other] becomes [A, B, C].
        for (Object entity : (List<WorkoutItem>) workoutViewModel.workouts) {
            WorkoutItem item = (WorkoutItem) entity;
            if (item instanceof WorkoutSuperSerieItem) {
                for (WorkoutExerciseItem exercise : ((WorkoutSuperSerieItem) item).getExercises()) {
                    exercisesRaw.add(exercise);
                }
            }
            if (item instanceof WorkoutExerciseItem) {
                exercisesRaw.add((WorkoutExerciseItem) item);
            }
        }
        Collection result = new ArrayList();
        for (WorkoutExerciseItem e : exercisesRaw) {
            // Removal goes by equality, so duplicates equal to the chosen exercise all disappear.
            // With the list [A, B, C] and exercise C, the companions are [A, B].
            if ((!Intrinsics.areEqual((WorkoutExerciseItem) e, exerciseItem)) != false) {
                result.add(e);
            }
        }
        Iterable detailEntities = (List) result;
        // The output is presized to the filtered count, falling back to 10, and the mapping keeps
        // order.
        Collection destination$iv$iv = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(detailEntities, 10));
        for (Object item$iv$iv : detailEntities) {
            WorkoutExerciseItem it = (WorkoutExerciseItem) item$iv$iv;
            destination$iv$iv.add(it.toWorkoutBlockDetail());
        }
        List list = (List) destination$iv$iv;
        // The callback gets (chosen block, other blocks). The second list is empty when the
        // workout holds only the chosen exercise.
        Pair pair = new Pair(workoutSeriesBlock, list);
        // The callback runs on whatever dispatcher launched this coroutine, and its result is
        // ignored.
        this.this$0.invoke(pair);
        return Unit.INSTANCE;
    }
}
