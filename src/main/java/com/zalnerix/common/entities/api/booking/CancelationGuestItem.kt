/*
 * One cancellation entry: an id, whether a guest booked it, and an optional guest.
 */
package com.zalnerix.common.entities.api.booking

data class CancelationGuestItem(
    val id: String,
    val isBookedByGuest: Boolean,
    val guest: GuestData? = null
)
