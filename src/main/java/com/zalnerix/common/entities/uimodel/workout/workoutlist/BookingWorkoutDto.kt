/*
 * Carries a booked workout's API data together with its access rule and first-access date.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout

data class BookingWorkoutDto(
    val dateFirstAccess: String,
    val accessToWorkout: AccessToWorkout,
    val workout: WorkoutDataDto
)
