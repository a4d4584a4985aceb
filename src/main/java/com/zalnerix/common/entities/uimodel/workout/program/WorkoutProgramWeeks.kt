/*
 * One numbered program week grouping its days; isVisibleProgram defaults to false.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class WorkoutProgramWeeks(
    val week: Int,
    val days: List<WorkoutProgramDays>,
    val isVisibleProgram: Boolean = false
)
