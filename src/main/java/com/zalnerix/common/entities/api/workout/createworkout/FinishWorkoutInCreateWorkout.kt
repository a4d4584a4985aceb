/*
 * Holds what finishing a created workout needs: a required name and list of block details, with
 * every other field defaulting to null.
 */
package com.zalnerix.common.entities.api.workout.createworkout

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class FinishWorkoutInCreateWorkout(
    val name: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val rating: Int? = null,
    val idWorkoutTemplate: String? = null,
    val idSchedule: Int? = null,
    val details: List<WorkoutBlockDetail>
)
