/*
 * Pairs a center id with an access token in one record.
 */
package com.zalnerix.common.entities.api.chat.bookingvideocall

data class GetScheduledVideoCallDataAccess(
    val idCenter: String,
    val accessToken: String
)
