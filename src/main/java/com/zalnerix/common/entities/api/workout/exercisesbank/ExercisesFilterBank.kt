/*
 * Sorts exercise bank items into four lists by kind.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

/**
 * Each list defaults to empty when omitted.
 */
data class ExercisesFilterBank(
    val strengthExercises: List<ExerciseBankItem> = emptyList(),
    val cardioExercises: List<ExerciseBankItem> = emptyList(),
    val flexibilityExercises: List<ExerciseBankItem> = emptyList(),
    val swimmingExercises: List<ExerciseBankItem> = emptyList()
)
