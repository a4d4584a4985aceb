package com.zalnerix.training.calendar.fragment

import androidx.lifecycle.viewModelScope
import app.calendar.RoutineViewModel
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.launch

/**
 * Whether the routine's exercises to log are not there (yet): nothing emitted, or an empty list.
 */
fun isExercisesForRegisterEmpty(viewModel: RoutineViewModel): Boolean =
    (viewModel.routineState.value as? Collection<*>).isNullOrEmpty()

/** What routineLogState tells: an exercise of the logged routine that was removed (or not). */
data class RoutineLogData(val exercise: Exercise, val removed: Boolean)

/** The exercises of sessionList at the positions sessionIndexList, in that order. */
fun RoutineViewModel.getRegisterList(sessionIndexList: List<Int>, sessionList: List<Exercise>): List<Exercise> =
    sessionIndexList.map { sessionList[it] }

/**
 * Deletes the exercise from its workout (the calendar's sessions are not planned by week and day,
 * so both go as 0) and posts on routineLogState whether it was removed.
 */
fun RoutineViewModel.removeExercise(exercise: Exercise) {
    viewModelScope.launch {
        val removed = trainingRepository.deleteExercise(exercise.idExerciseDetail.toLong(), exercise.idWorkoutHeader, exercise.idPartWorkout, 0, 0) is SuccessResult<*>
        routineLogState.postValue(RoutineLogData(exercise, removed))
    }
}
