/*
 * Bundles optional place-map, numbered-seat and assistant data; each field defaults to null, so
 * any may be absent.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class MapsAndPlacesBooking(
    val bookingPlaceMap: BookingPlaceMap? = null,
    val bookingPlaceNumberedMap: BookingPlaceNumberedMap? = null,
    val assistants: List<MemberPublicProfile>? = null,
)
