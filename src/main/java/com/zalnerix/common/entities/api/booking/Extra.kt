/*
 * Carries booking settings as plain values: day, hour and minute amounts, flags for booking,
 * streaming and display, integer type and origin codes, and a reset time string.
 */
package com.zalnerix.common.entities.api.booking

data class Extra(
    val amountDays: Int,
    val amountHours: Int,
    val amountMinutesOfBookingsUntil: Int,
    val amountMinutesToAccessUntil: Int,
    val amountMinutesToAccessWithBookingFrom: Int,
    val bookingType: Int,
    val canBook: Boolean,
    val canBookFromOtherPlatform: Boolean,
    val isActiveStreaming: Boolean,
    val isHideCapacityAndAvailability: Boolean,
    val isSetupByHours: Boolean,
    val mustShowStaffOnSchedule: Boolean,
    val origin: Int,
    val timeResetBookings: String
)
