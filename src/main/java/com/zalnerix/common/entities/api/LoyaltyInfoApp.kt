/*
 * Holds four strings that each default to empty; packageAndroid maps to the JSON key package and
 * apiKey to appKey.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LoyaltyInfoApp(
    val url: String = "",
    @SerializedName("package")
    val packageAndroid: String = "",
    @SerializedName("token")
    val token: String = "",
    @SerializedName("appKey")
    val apiKey: String = ""
)
