package com.zalnerix.common.entities.api.booking

/**
 * One slot of the centre's timetable. state: 1 can book, 2 booked by the member, 5 full, 6 started.
 * favorite is set by the app from the member's favourite activities.
 */
data class ScheduleDto(
    val id: Int,
    val startTime: String,
    val endTime: String?,
    val activity: ScheduleActivity,
    val staff: Staff?,
    val room: String?,
    val capacity: Int,
    val occupation: Int,
    val state: Int,
    var favorite: Boolean = false
)
