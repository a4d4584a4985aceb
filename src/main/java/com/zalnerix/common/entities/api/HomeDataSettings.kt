/*
 * Holds two URLs read from JSON, each key matching its property name through @SerializedName.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class HomeDataSettings(
    @SerializedName("urlJsonVirtualSection")
    val urlJsonVirtualSection: String,
    @SerializedName("urlImageHomeApp")
    val urlImageHomeApp: String
)
