/*
 * Carries booking request parameters that Gson serializes under explicit keys matching the
 * property names.
 */
package com.zalnerix.common.entities.api.booking

import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to null; Gson omits nulls unless serializeNulls is enabled.
 */
data class BookingParams(
    @SerializedName("connectionClientId")
    val connectionClientId: String,
    @SerializedName("bookedSeat")
    val bookedSeat: Int? = null,
    @SerializedName("forceBuyWithCredits")
    val forceBuyWithCredits: Boolean,
    @SerializedName("idPosition")
    val idPosition: String? = null,
    @SerializedName("idGuest")
    val idGuest: String? = null
)
