package app.workout.session

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.sessions.SessionResume
import com.zalnerix.training.trainingsession.fragment.WorkoutData
import kotlinx.coroutines.launch
import repository.TrainingRepository

/** The member's sessions: the resume (null until loaded or when there is none) and the workout of the session continued. */
data class SessionUiState(
    val session: SessionResume? = null,
    val workoutDay: WorkoutData? = null,
    val isError: Boolean = false
)

/** Loads the member's session resume; continueSession (ActionCallbackLambda kind 12) loads the workout of the first session not completed. */
class SessionViewModel(private val trainingRepository: TrainingRepository) : ViewModel() {
    val uiState = mutableStateOf(SessionUiState())

    init {
        viewModelScope.launch {
            val result = trainingRepository.getSessionResume()
            uiState.value = if (result is SuccessResult) SessionUiState(result.data) else SessionUiState(isError = true)
        }
    }

    fun continueSession() {
        val next = uiState.value.session?.memberWorkoutSessions?.firstOrNull { it.dateCompleted == null } ?: return
        viewModelScope.launch {
            val result = trainingRepository.getWorkoutDay(next.numberSessionWeek, next.numberSessionDay)
            uiState.value = if (result is SuccessResult) uiState.value.copy(workoutDay = result.data)
            else uiState.value.copy(isError = true)
        }
    }
}
