package com.zalnerix.common.entities.api.booking

import com.zalnerix.common.entities.uimodel.booking.Schedule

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
) {
    /** The slot as the timetable shows it. */
    fun toSchedule(): Schedule = Schedule(
        id = id, idActivity = activity.id, name = activity.name, timeStart = startTime, timeEnd = endTime ?: "",
        state = state, bookedPlaces = occupation, urlImage = activity.urlImage, isFavorite = favorite, staff = staff,
        room = room ?: "", description = activity.description, duration = activity.duration, capacityAssistants = capacity
    )
}
