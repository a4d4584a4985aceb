/*
 * Pairs a connection client id with an optional guest id that defaults to null.
 */
package com.zalnerix.common.entities.api.booking

data class CancelBookingGuest(
    val connectionClientId: String,
    val idGuest: String? = null
)
