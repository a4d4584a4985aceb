/*
 * Describes one numbered seat by its reservation state, with an optional member public profile
 * attached.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class BookingPlaceNumbered(
    val seat: Int,
    val state: PlaceReservationState,
    val memberPublicProfile: MemberPublicProfile?,
)
