/*
 * Bundles a destination with a workout id; the schedule defaults to 0 and editing defaults to
 * allowed.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

data class WorkoutDestinationData(
    val destination: WorkoutDestination,
    val idWorkout: String,
    val idSchedule: Int = 0,
    val isEditAvailable: Boolean = true,
)
