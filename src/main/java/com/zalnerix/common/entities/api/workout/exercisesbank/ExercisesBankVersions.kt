/*
 * Pairs a list of exercise bank items with an integer version number.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

data class ExercisesBankVersions(
    val exercises: List<ExerciseBankItem>,
    val version: Int,
)
