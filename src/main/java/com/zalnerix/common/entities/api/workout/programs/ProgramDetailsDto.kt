/*
 * Carries program details as four separate lists of the same item type.
 */
package com.zalnerix.common.entities.api.workout.programs

data class ProgramDetailsDto(
    val activities: List<ProgramItemDetailsDto>,
    val sports: List<ProgramItemDetailsDto>,
    val virtualEvents: List<ProgramItemDetailsDto>,
    val workouts: List<ProgramItemDetailsDto>
)
