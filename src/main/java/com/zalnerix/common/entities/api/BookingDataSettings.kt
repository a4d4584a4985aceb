/*
 * Gson model for two optional booking URLs, both null unless given to the constructor.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class BookingDataSettings(
    @SerializedName("urlExternalBooking")
    val urlExternalBooking: String? = null,
    @SerializedName("urlSecondaryExternalBooking")
    val urlSecondaryExternalBooking: String? = null,
)
