/*
 * Holds a program's name, image URL and details, with optional description and staff id.
 */
package com.zalnerix.common.entities.api.workout.programs

data class WorkoutProgramDto(
    val description: String? = null,
    val details: ProgramDetailsDto,
    val imageUrl: String,
    val name: String,
    val idStaff: String? = null
)
