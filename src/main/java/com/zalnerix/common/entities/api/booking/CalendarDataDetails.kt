/*
 * Groups a schedule, its booking permissions and an optional guest list, null by default.
 */
package com.zalnerix.common.entities.api.booking

data class CalendarDataDetails(
    val scheduleInfo: ScheduleDto,
    val permission: BookingPermissions,
    val guests: List<GuestData>? = null
)
