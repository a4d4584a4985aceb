package com.zalnerix.common.entities.api.booking

/** What the member may do in the centre's timetable. */
data class BookingPermissions(
    val canBook: Boolean,
    val canCancel: Boolean,
    val canBookGuests: Boolean
)
