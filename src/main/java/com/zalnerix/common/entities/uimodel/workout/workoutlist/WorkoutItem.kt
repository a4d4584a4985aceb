package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * An element of a workout's list (exercise, super series or block), sent to the server as a
 * WorkoutBlockDetail.
 */
interface WorkoutItem {
    var name: String?
    var id: String?
    val type: WorkoutItemType
    var order: Int

    fun toWorkoutBlockDetail(): WorkoutBlockDetail
}
