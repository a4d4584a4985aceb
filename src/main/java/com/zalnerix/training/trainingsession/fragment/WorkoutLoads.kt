package com.zalnerix.training.trainingsession.fragment

import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.SuccessResult
import app.training.viewmodel.RoutineSessionViewModel
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.launch

/**
 * Loads the workout of week numberWeek, day numberDay, keeps it as workoutData (and its sections'
 * exercises as exercises, which the finish button checks) and posts its sections on sessionState
 * (Success); a failed load posts its message (Error).
 */
fun RoutineSessionViewModel.getWorkout(numberWeek: Int, numberDay: Int) {
    viewModelScope.launch {
        when (val result = trainingRepository.getWorkoutDay(numberWeek, numberDay)) {
            is SuccessResult -> {
                workoutData = result.data
                exercises.clear()
                result.data.sections.forEach { exercises.addAll(it.exercises) }
                sessionState.postValue(WorkoutScreen.Success(result.data.sections))
            }
            is Failure -> sessionState.postValue(WorkoutScreen.Error(result.exception.localizedMessage ?: ""))
        }
    }
}

/**
 * Shows the loaded day again with each exercise passed through change (null leaves it out), after
 * a change of one exercise the server took; exercises follows it.
 */
fun RoutineSessionViewModel.showExercises(change: (Exercise) -> Exercise?) {
    val data = workoutData ?: return
    val shown = data.copy(sections = data.sections.map { section -> section.copy(exercises = section.exercises.mapNotNull(change)) })
    workoutData = shown
    exercises.clear()
    shown.sections.forEach { exercises.addAll(it.exercises) }
    sessionState.postValue(WorkoutScreen.Success(shown.sections))
}
