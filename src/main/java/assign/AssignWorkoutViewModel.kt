package assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.WorkoutRepository
import retrofit2.HttpException
import seeworkout.SeeWorkoutViewModel

/**
 * What assigning a workout shows: its success dialog (assignedResult.first) with the workout assigned
 * (assignedWorkoutId), the warning that another workout is assigned, or the error dialog.
 */
data class AssignWorkoutUiState(
    val isLoading: Boolean = false,
    val assignedResult: Pair<Boolean, Int> = false to -1,
    val assignedWorkoutId: Int = -1,
    val showReplaceWarning: Boolean = false,
    val showError: Boolean = false
)

/**
 * Makes a workout the member's assigned one (WorkoutRepository). While another workout is assigned the server
 * refuses (409) and the replace warning shows; its yes assigns the same workout in place of the other.
 */
class AssignWorkoutViewModel(private val repository: WorkoutRepository) : ViewModel() {
    private val state = MutableStateFlow(AssignWorkoutUiState())
    val uiState: StateFlow<AssignWorkoutUiState> = state
    private var workoutId = -1

    fun assignWorkout(workoutId: Int) {
        this.workoutId = workoutId
        assign(false)
    }

    /** Assigns the workout the see-workout screen shows in place of the one assigned before. */
    fun replaceAssignedWorkout(seeWorkoutViewModel: SeeWorkoutViewModel) {
        state.value = state.value.copy(showReplaceWarning = false)
        seeWorkoutViewModel.workoutId.toIntOrNull()?.let { workoutId = it }
        assign(true)
    }

    private fun assign(replace: Boolean) {
        state.value = state.value.copy(isLoading = true)
        viewModelScope.launch {
            val result = repository.assignWorkout(workoutId.toString(), replace)
            state.value = when {
                result is SuccessResult -> state.value.copy(isLoading = false, assignedResult = true to workoutId, assignedWorkoutId = workoutId)
                !replace && ((result as Failure).exception as? HttpException)?.code() == 409 ->
                    state.value.copy(isLoading = false, showReplaceWarning = true)
                else -> state.value.copy(isLoading = false, showError = true)
            }
        }
    }

    fun dismissAssigned() {
        state.value = state.value.copy(assignedResult = false to -1)
    }

    fun dismissReplaceWarning() {
        state.value = state.value.copy(showReplaceWarning = false)
    }

    fun dismissError() {
        state.value = state.value.copy(showError = false)
    }
}
