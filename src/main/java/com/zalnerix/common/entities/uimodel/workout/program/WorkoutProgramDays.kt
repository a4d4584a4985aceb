/*
 * One numbered day in a program week with its workout items, none by default.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class WorkoutProgramDays(
    val day: Int,
    val itemsInDay: List<WorkoutItemInProgram> = emptyList(),
)
