/*
 * Pairs a workout's UI data with its access rule; the workout can be reassigned later.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutUi(
    val accessToWorkout: AccessToWorkout,
    var workout: WorkoutUiData
)
