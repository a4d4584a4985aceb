/*
 * Workout summary keyed by String id; only imageUrl is optional.
 */
package com.zalnerix.common.entities.api.home

data class WorkoutV2ResumeData(
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val totalExercises: Long
)
