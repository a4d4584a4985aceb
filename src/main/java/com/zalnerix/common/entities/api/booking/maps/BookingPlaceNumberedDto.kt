/*
 * Describes one numbered seat, its integer state, and an optional public member profile that may
 * be null.
 */
package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class BookingPlaceNumberedDto(
    val seat: Int,
    val state: Int,
    val memberPublicProfile: MemberPublicProfileDto?
)
