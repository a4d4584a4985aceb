/*
 * Coroutine body that picks which routines to show for the selected filters, working on the map
 * from FitnessObjective to routines in MyTrainingViewModel's uiStateHolder. Selected objectives
 * take priority over the workout type. With none selected, the ROUTINES type returns the full map
 * and any other choice returns an empty one.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RoutinesByObjectiveFilter extends SuspendLambda implements Function2 {

    public final FiltersSelected $selectedFilters;
    public final MyTrainingViewModel this$0;

    public RoutinesByObjectiveFilter(FiltersSelected selectedFilters, MyTrainingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$selectedFilters = selectedFilters;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new RoutinesByObjectiveFilter(this.$selectedFilters, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoutinesByObjectiveFilter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Map map = EmptyMap.INSTANCE;
        FiltersSelected this_$iv = this.$selectedFilters;
        // Keeps only the entries whose objective id is among the selected ids. For example, a map
        // keyed by objectives A, B and C with the ids of A and C selected leaves just the A and C
        // entries.
        if (!this_$iv.getObjectiveRoutineSelected().isEmpty()) {
            Map $this$filterKeys$iv$iv = this.this$0.uiStateHolder.getRoutines();
            // LinkedHashMap keeps the surviving entries in the source map's iteration order.
            Map destination$iv$iv = new LinkedHashMap();
            for (Object element$iv$iv : $this$filterKeys$iv$iv.entrySet()) {
                Map.Entry entry = (Map.Entry) element$iv$iv;
                if (this_$iv.getObjectiveRoutineSelected().contains(((FitnessObjective) entry.getKey()).getId())) {
                    destination$iv$iv.put(entry.getKey(), entry.getValue());
                }
            }
            return destination$iv$iv;
        }
        if (this_$iv.getWorkoutType().contains(WorkoutType.ROUTINES)) {
            // Returns the view model's own map, not a filtered copy.
            return this.this$0.uiStateHolder.getRoutines();
        }
        return map;
    }
}
