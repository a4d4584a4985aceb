/*
 * Groups a center's permissions, settings and optional center record, matching a JSON object keyed
 * centerPermission, centerSetting and center.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class CenterSettingAndPermissionDataSettings(
    @SerializedName("centerPermission")
    val centerPermission: CenterPermissionDataSettings,
    @SerializedName("centerSetting")
    val centerSetting: CenterDataSettings,
    @SerializedName("center")
    val center: CentersData? = null,
)
