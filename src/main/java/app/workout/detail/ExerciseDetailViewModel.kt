package app.workout.detail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.common.Event
import workoutdata.WorkoutExercise

/** An exercise's detail screen: the exercise the member chose there, handed back once (ActionCallbackLambda kind 8). */
data class ExerciseDetailUiState(val result: Event<WorkoutExercise?> = Event(null))

/** Holds the exercise chosen on the detail screen until the screen hands it on. */
class ExerciseDetailViewModel : ViewModel() {
    val uiState = mutableStateOf(ExerciseDetailUiState())

    fun choose(exercise: WorkoutExercise) {
        uiState.value = ExerciseDetailUiState(Event(exercise))
    }

    fun consumeResult() {
        uiState.value = ExerciseDetailUiState()
    }
}
