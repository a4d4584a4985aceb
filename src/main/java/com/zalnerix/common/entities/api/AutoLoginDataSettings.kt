/*
 * Gson model of three strings, each read from the JSON key matching its property name.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class AutoLoginDataSettings(
    @SerializedName("endPoint")
    val endPoint: String,
    @SerializedName("btnText")
    val btnText: String,
    @SerializedName("urlImage")
    val urlImage: String,
)
