package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to its own JSON key. When built in Kotlin, address and publicToken default to
 * null and the three flags to false.
 */
data class CentersData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("publicToken")
    val publicToken: String? = null,
    @SerializedName("isDefaultProfile")
    val isDefaultProfile: Boolean = false,
    @SerializedName("isRequiredMember2FA")
    val isRequiredMember2FA: Boolean = false,
    @SerializedName("isDeviceBlocked")
    val isDeviceBlocked: Boolean = false
)
