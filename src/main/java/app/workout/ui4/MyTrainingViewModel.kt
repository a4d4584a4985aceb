package app.workout.ui4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.WorkoutRepository

/** The "my training" list: workouts and programs from the server, narrowed by type, search text and order. */
data class MyTrainingUiState(
    val loading: Boolean = false,
    val type: MyTrainingType = MyTrainingType.NONE,
    val orderBy: MyTrainingOrderBy = MyTrainingOrderBy.NONE,
    val searchText: String = "",
    val items: List<SelfAssignedWorkoutListItem> = emptyList(),
    val error: Boolean = false,
    val filter: FilterConfigData = FilterConfigData(),
    /** The sheet action waiting to run (PendingActionJob hides the sheet for any but DismissAction). */
    val pendingAction: WorkoutAction? = null
) {
    /**
     * The items the filter screen's choice keeps: those of a chosen objective and of a chosen kind
     * (WORKOUT: workouts, PROGRAMS: programs); an empty choice keeps all.
     */
    /** The filters as the my-training sheets read them (HomeScreenContent: filters.myTrainingType, filters.orderBy). */
    val filters: MyTrainingUiState get() = this
    val myTrainingType: MyTrainingType get() = type

    val visibleItems: List<SelfAssignedWorkoutListItem>
        get() {
            val chosen = filter.filterSelected
            return items.filter { item ->
                (chosen.objectiveRoutineSelected.isEmpty() || item.idObjective in chosen.objectiveRoutineSelected) &&
                    (chosen.workoutType.isEmpty() || chosen.workoutType.any {
                        (it == WorkoutType.WORKOUT && item.type == MyTrainingType.WORKOUT.id) ||
                            (it == WorkoutType.PROGRAMS && item.type == MyTrainingType.PROGRAM.id)
                    })
            }
        }
}

/** The list's loading state: SearchHandler sets it loading when the screen resumes, LoadMyTrainingTask clears it. */
data class MyTrainingState(val loading: Boolean = false)

/** The name SearchHandler's resume branch reaches the view model under. */
typealias MyTrainingViewModelImpl = MyTrainingViewModel

/** Holds the list's filters; each TypeAction, OrderByAction or SearchAction reloads the list. */
class MyTrainingViewModel(private val workoutRepository: WorkoutRepository) : ViewModel() {
    private val mutableUiState = MutableStateFlow(MyTrainingUiState())
    val uiState: StateFlow<MyTrainingUiState> = mutableUiState.asStateFlow()
    val state = MutableStateFlow(MyTrainingState())

    /** The listed trainings. */
    var items: List<SelfAssignedWorkoutListItem>
        get() = mutableUiState.value.items
        set(value) {
            mutableUiState.value = mutableUiState.value.copy(items = value)
        }

    fun onAction(action: WorkoutAction) {
        val state = mutableUiState.value
        mutableUiState.value = when (action) {
            is TypeAction -> state.copy(type = action.myTrainingType)
            is OrderByAction -> state.copy(orderBy = action.myTrainingOrderBy)
            is SearchAction -> state.copy(searchText = action.searchText)
            else -> return
        }
        loadWorkouts()
    }

    /** The choice made on the filter screen. */
    fun applyFilter(filter: FilterConfigData) {
        mutableUiState.value = mutableUiState.value.copy(filter = filter)
    }

    /** Marks or unmarks a program of the list as a favourite, then reloads the list. */
    fun setFavorite(program: SelfAssignedWorkoutListItem) {
        viewModelScope.launch {
            if (workoutRepository.setProgramFavorite(program.idV2, !program.isFavorite) is SuccessResult) {
                loadWorkouts()
            } else {
                mutableUiState.value = mutableUiState.value.copy(error = true)
            }
        }
    }

    fun loadWorkouts() {
        viewModelScope.launch { reload() }
    }

    /** Loads the list for the current filters; answers the items that landed, null when it failed or a later action changed the filters. */
    suspend fun reload(): List<SelfAssignedWorkoutListItem>? {
        val filters = mutableUiState.value.copy(loading = true, error = false)
        mutableUiState.value = filters
        val result = workoutRepository.getWorkouts(filters.type, filters.orderBy, filters.searchText)
        // A later action may have changed the filters meanwhile; only the matching answer lands.
        val current = mutableUiState.value
        if (current.type != filters.type || current.orderBy != filters.orderBy || current.searchText != filters.searchText) return null
        mutableUiState.value = when (result) {
            is SuccessResult -> current.copy(loading = false, items = result.data)
            is Failure -> current.copy(loading = false, error = true)
            else -> current.copy(loading = false)
        }
        return (result as? SuccessResult)?.data
    }
}
