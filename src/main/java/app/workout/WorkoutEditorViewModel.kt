package app.workout

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import kotlinx.coroutines.launch
import repository.WorkoutRepository

/** The workout editor's state: saving, and the saved workout's id once, until consumed (ActionCallbackLambda kind 9). */
data class WorkoutEditorUiState(
    val loading: Boolean = false,
    val resultId: String? = null,
    val isError: Boolean = false
)

/** Saves the workout the member composes from exercises of the bank; its id is the editor's result. */
class WorkoutEditorViewModel(private val workoutRepository: WorkoutRepository) : ViewModel() {
    val uiState = mutableStateOf(WorkoutEditorUiState())

    fun save(name: String, exerciseIds: List<Int>) {
        uiState.value = WorkoutEditorUiState(loading = true)
        viewModelScope.launch {
            val result = workoutRepository.createWorkout(name, exerciseIds)
            uiState.value = if (result is SuccessResult) WorkoutEditorUiState(resultId = result.data)
            else WorkoutEditorUiState(isError = true)
        }
    }

    fun consumeResult() {
        uiState.value = uiState.value.copy(resultId = null)
    }
}
