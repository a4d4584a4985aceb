/*
 * Coroutine body that adds or removes one fitness-objective id in a FilterState's selected
 * objectives. Then, if any objective remains selected, it makes sure WorkoutType.ROUTINES is among
 * the selected workout types. Each change rebuilds FilterConfigData and FiltersSelected, copying
 * the untouched lists over from the current config. The final config is pushed to the filter and
 * selection flows. The body reads and writes filterState fields directly and never suspends.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.api.workout.tags.TagItem;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import continuations.ContinuationHandle;

import coroutines.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

import scopes.LaunchScope;

import lang.UnitValue;

import suspension.SuspendMarker;

import kotlin.ResultKt;

public final class ToggleObjectiveFilterCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * True adds objectiveId to the selection, false removes it.
     */
    public final boolean enabled;
    public final FilterState viewModel;
    public final int objectiveId;

    public ToggleObjectiveFilterCoroutine(boolean enabled, FilterState filterState, int objectiveId, ContinuationHandle continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = filterState;
        this.objectiveId = objectiveId;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ToggleObjectiveFilterCoroutine(this.enabled, this.viewModel, this.objectiveId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleObjectiveFilterCoroutine) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        int objectiveId = this.objectiveId;
        FilterState filterState = this.viewModel;
        if (enabled) {
            // The objective list, workout types and tags are carried over unchanged; only the
            // objective selection is rebuilt.
            List<FitnessObjective> objectiveRoutine = filterState.filterConfig.getObjectiveRoutine();
            List<WorkoutType> workoutType = filterState.filterConfig.getFilterSelected().getWorkoutType();
            List<TagItem> tagsSelected = filterState.filterConfig.getFilterSelected().getTagsSelected();
            ArrayList<Integer> selectedObjectives = new ArrayList<>();
            selectedObjectives.addAll(filterState.filterConfig.getFilterSelected().getObjectiveRoutineSelected());
            // There is no duplicate check: enabling an id already present appends it again, so [3]
            // becomes [3, 3].
            selectedObjectives.add(Integer.valueOf(objectiveId));
            filterState.filterConfig = new FilterConfigData(objectiveRoutine, new FiltersSelected(workoutType, tagsSelected, selectedObjectives));
        } else {
            List<FitnessObjective> objectiveRoutine2 = filterState.filterConfig.getObjectiveRoutine();
            List<WorkoutType> workoutType2 = filterState.filterConfig.getFilterSelected().getWorkoutType();
            List<TagItem> tagsSelected2 = filterState.filterConfig.getFilterSelected().getTagsSelected();
            ArrayList remainingObjectives = new ArrayList();
            Iterable currentSelection = filterState.filterConfig.getFilterSelected().getObjectiveRoutineSelected();
            ArrayList filtered = new ArrayList();
            // Every occurrence of the id is dropped, so removing 3 from [3, 5, 3] leaves [5].
            for (Object item : currentSelection) {
                int intValue = ((Number) item).intValue();
                if (intValue != objectiveId) {
                    filtered.add(item);
                }
            }
            remainingObjectives.addAll(filtered);
            filterState.filterConfig = new FilterConfigData(objectiveRoutine2, new FiltersSelected(workoutType2, tagsSelected2, remainingObjectives));
        }
        // Selecting any objective also forces the routines workout type on.
        if (!filterState.filterConfig.getFilterSelected().getObjectiveRoutineSelected().isEmpty()) {
            List<WorkoutType> workoutType3 = filterState.filterConfig.getFilterSelected().getWorkoutType();

            boolean hasRoutines = false;
            // A List is always a Collection, so the scan is skipped only when the list is empty,
            // leaving hasRoutines false.
            if (!(workoutType3 instanceof Collection) || !workoutType3.isEmpty()) {
                Iterator<WorkoutType> it = workoutType3.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next() == WorkoutType.ROUTINES) {
                            hasRoutines = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // ROUTINES is appended after the existing types. Disabling the last objective later
            // does not remove it, because the removal branch keeps the workout types as they are.
            if (!hasRoutines) {
                List<FitnessObjective> objectiveRoutine3 = filterState.filterConfig.getObjectiveRoutine();
                ArrayList workoutTypes = new ArrayList();
                workoutTypes.addAll(filterState.filterConfig.getFilterSelected().getWorkoutType());
                workoutTypes.add(WorkoutType.ROUTINES);
                // toList makes a separate list, so the ArrayList built above is not shared with
                // the new config.
                List<WorkoutType> filterList = CollectionsKt.toList(workoutTypes);
                List<TagItem> tagsSelected3 = filterState.filterConfig.getFilterSelected().getTagsSelected();
                List<Integer> objectiveRoutineSelected = filterState.filterConfig.getFilterSelected().getObjectiveRoutineSelected();
                filterState.filterConfig = new FilterConfigData(objectiveRoutine3, new FiltersSelected(filterList, tagsSelected3, objectiveRoutineSelected));
            }
        }
        // Published only after both config updates, so observers of this flow get the final config
        // together with the current tag list and init-with-filter flag.
        filterState.mutableFilterState.setValue(new FilterByUiState(false, filterState.tagList, filterState.filterConfig, filterState.isInitWithFilter.get(), 9));
        // The tag selection map is not changed here, but it is republished in a new
        // SelectionUiState.
        filterState.mutableSelection.setValue(new SelectionUiState(filterState.selectionMap));
        return UnitValue.INSTANCE;
    }
}
