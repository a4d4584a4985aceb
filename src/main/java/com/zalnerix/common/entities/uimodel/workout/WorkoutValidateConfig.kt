/*
 * Pairs an allExercises flag with an optional numeric rating.
 */
package com.zalnerix.common.entities.uimodel.workout

data class WorkoutValidateConfig(
    val allExercises: Boolean,
    val rating: Int?
)
