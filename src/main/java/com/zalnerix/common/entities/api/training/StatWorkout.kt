/*
 * Immutable triple of day, week and idWorkoutHeader, compared field by field.
 */
package com.zalnerix.common.entities.api.training

data class StatWorkout(
    val dayNumber: Int,
    val weekNumber: Int,
    val idWorkoutHeader: Int
)
