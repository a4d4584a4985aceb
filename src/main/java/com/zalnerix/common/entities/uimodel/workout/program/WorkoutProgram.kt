/*
 * Describes a workout program whose items hold its weeks, each week holding its days.
 */
package com.zalnerix.common.entities.uimodel.workout.program

data class WorkoutProgram(
    val description: String? = null,
    val imageUrl: String,
    val name: String,
    val idStaff: String? = null,
    val items: List<WorkoutProgramWeeks>
)
