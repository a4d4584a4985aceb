package com.zalnerix.common.entities.api.acciona

import com.google.gson.annotations.SerializedName

/** "corporateSetting" of the settings call; the app stores it as it comes. */
class CorporateDataDto(
    @SerializedName("isModuleActive") val isModuleActive: Boolean = false,
    @SerializedName("canInviteGuests") val canInviteGuests: Boolean = false,
    @SerializedName("isCorporateMember") val isCorporateMember: Boolean = false
)
