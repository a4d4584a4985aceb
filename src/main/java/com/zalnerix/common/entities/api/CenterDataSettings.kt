/*
 * Carries a center's settings parsed from JSON by Gson: booking type codes, a raw JSON string for
 * the virtual section, image and document URLs, and feature flags.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without running this constructor, so a missing key leaves null, 0 or false
 * despite the declared types and defaults.
 */
data class CenterDataSettings(
    @SerializedName("bookingType")
    val bookingType: Int,
    @SerializedName("bookingTypeSecondary")
    val bookingTypeSecondary: Int,
    @SerializedName("jsonVirtualSection")
    val jsonVirtualSection: String,
    @SerializedName("imageHomeAppUrl")
    val imageHomeAppUrl: String,
    @SerializedName("publicCapacityUrl")
    val publicCapacityUrl: String? = null,
    @SerializedName("publicLOPDUrl")
    val publicLOPDUrl: String? = null,
    @SerializedName("publicLOPDDietUrl")
    val publicLOPDDietUrl: String? = null,
    @SerializedName("publicFAQUrl")
    val publicFAQUrl: String? = null,
    @SerializedName("mustShowTrainingSection")
    val mustShowTrainingSection: Boolean,
    @SerializedName("isActiveMemberExternalQr")
    val isActiveMemberExternalQr: Boolean,
    @SerializedName("isActiveBiometricLOPD")
    val isActiveBiometricLOPD: Boolean,
    @SerializedName("publicBiometricLOPDUrl")
    val publicBiometricLOPDUrl: String? = null,
)
