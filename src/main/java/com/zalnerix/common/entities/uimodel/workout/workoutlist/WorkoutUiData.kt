/*
 * Holds a workout's display fields and its blocks as WorkoutItem entries; only name and isFavorite
 * must be given.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

data class WorkoutUiData(
    val name: String,
    val description: String? = null,
    val urlImage: String? = null,
    val urlThumbnailImage: String? = null,
    val isFavorite: Boolean,
    val idStaff: String? = null,
    var details: ArrayList<WorkoutItem> = ArrayList()
)
