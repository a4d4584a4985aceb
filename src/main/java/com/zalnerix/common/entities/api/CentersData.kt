package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Each property maps to its own JSON key. Built through the mask constructor, address and
 * publicToken default to null and the three flags to false.
 */
data class CentersData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("publicToken")
    val publicToken: String?,
    @SerializedName("isDefaultProfile")
    val isDefaultProfile: Boolean,
    @SerializedName("isRequiredMember2FA")
    val isRequiredMember2FA: Boolean,
    @SerializedName("isDeviceBlocked")
    val isDeviceBlocked: Boolean
) {
    /**
     * Java callers' form of the constructor with defaults: each set bit of mask (bit 2 address ...
     * bit 6 isDeviceBlocked) takes that field's default.
     */
    constructor(
        id: Int, name: String, address: String?, publicToken: String?, isDefaultProfile: Boolean,
        isRequiredMember2FA: Boolean, isDeviceBlocked: Boolean, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        id, name,
        if (mask and 4 != 0) null else address,
        if (mask and 8 != 0) null else publicToken,
        if (mask and 16 != 0) false else isDefaultProfile,
        if (mask and 32 != 0) false else isRequiredMember2FA,
        if (mask and 64 != 0) false else isDeviceBlocked
    )
}
