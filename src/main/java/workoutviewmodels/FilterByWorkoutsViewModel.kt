package workoutviewmodels

import androidx.lifecycle.ViewModel
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import repository.WorkoutRepository

/** One chip of the workout filter: all workouts, a workout type or a fitness objective. */
data class WorkoutFilterItem(val id: Int, val name: String, val kind: Kind, val selected: Boolean) {
    enum class Kind { ALL, TYPE, OBJECTIVE }
}

data class WorkoutFilterUiState(
    val modeExpanded: Boolean = true,
    val objectives: List<FitnessObjective> = emptyList(),
    val filters: List<WorkoutFilterItem> = emptyList()
)

/**
 * The workout list's filter: workout types and the centre's fitness objectives, seeded from the
 * configuration the screen gets; the selection is handed back as filterChildrenState.
 */
class FilterByWorkoutsViewModel(private val workoutRepository: WorkoutRepository) : ViewModel() {

    var workoutsFilterConfigData = FilterConfigData()
    val isGroupChipSelected = AtomicBoolean()
    val uiState = MutableStateFlow(WorkoutFilterUiState())

    val filterChildrenState: FilterConfigData
        get() {
            val selected = uiState.value.filters.filter { it.selected }
            return FilterConfigData(
                uiState.value.objectives,
                FiltersSelected(
                    WorkoutType.values().filter { type -> selected.any { it.kind == WorkoutFilterItem.Kind.TYPE && it.id == type.id } },
                    workoutsFilterConfigData.filterSelected.tagsSelected,
                    selected.filter { it.kind == WorkoutFilterItem.Kind.OBJECTIVE }.map { it.id }
                )
            )
        }

    /** allLabel names the chip that stands for no filter; objectives come from the server (the ones the config holds if that fails). */
    suspend fun loadWorkoutFilters(allLabel: String) {
        val result = workoutRepository.getObjectives()
        val objectives = if (result is SuccessResult) result.data else workoutsFilterConfigData.objectiveRoutine
        val chosen = workoutsFilterConfigData.filterSelected
        val filters = mutableListOf(WorkoutFilterItem(-1, allLabel, WorkoutFilterItem.Kind.ALL, chosen.isEmpty()))
        WorkoutType.values().forEach { type ->
            filters += WorkoutFilterItem(type.id, type.name, WorkoutFilterItem.Kind.TYPE, type in chosen.workoutType)
        }
        objectives.forEach { objective ->
            filters += WorkoutFilterItem(objective.id, objective.name, WorkoutFilterItem.Kind.OBJECTIVE,
                objective.id in chosen.objectiveRoutineSelected)
        }
        uiState.value = uiState.value.copy(objectives = objectives, filters = filters)
    }

    fun changeWorkoutModeExpanded() {
        uiState.value = uiState.value.copy(modeExpanded = !uiState.value.modeExpanded)
    }

    /** A chip of the list toggles; the all-workouts chip clears the others. */
    fun clickWorkoutFilterOutside(item: WorkoutFilterItem) {
        if (item.kind == WorkoutFilterItem.Kind.ALL) {
            cleanWorkoutFilter()
        } else {
            select(item, !item.selected)
        }
    }

    /** A chip of the selected group is taken out of the selection. */
    fun clickWorkoutFilterInside(item: WorkoutFilterItem) {
        select(item, false)
    }

    fun cleanWorkoutFilter() {
        uiState.value = uiState.value.copy(filters = uiState.value.filters.map { it.copy(selected = it.kind == WorkoutFilterItem.Kind.ALL) })
        isGroupChipSelected.set(false)
    }

    private fun select(item: WorkoutFilterItem, selected: Boolean) {
        val filters = uiState.value.filters.map {
            if (it.kind == item.kind && it.id == item.id) it.copy(selected = selected) else it
        }
        val any = filters.any { it.selected && it.kind != WorkoutFilterItem.Kind.ALL }
        uiState.value = uiState.value.copy(filters = filters.map {
            if (it.kind == WorkoutFilterItem.Kind.ALL) it.copy(selected = !any) else it
        })
        isGroupChipSelected.set(any)
    }
}
