/*
 * Gson model whose string payload is read from the JSON key d.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResponseD(
    val Id: Int,
    val Result: Int,
    val __type: String,
    @SerializedName("d")
    val data: String
)
