/*
 * Groups schedule entries under one date given as a plain string.
 */
package com.zalnerix.common.entities.api.booking

data class ReservationHistoryItems(
    val dateProgram: String,
    val schedules: List<ScheduleDto>
)
