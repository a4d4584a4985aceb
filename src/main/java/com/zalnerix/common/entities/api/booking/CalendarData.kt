package com.zalnerix.common.entities.api.booking

/** The timetable of a day as the server sends it: permission, the member's guests and the day's schedules. */
data class CalendarData(
    val permission: BookingPermissions?,
    val guests: List<GuestData>?,
    val calendar: List<CalendarDay>
)

data class CalendarDay(
    val date: String,
    val schedules: ArrayList<ScheduleDto>
)
