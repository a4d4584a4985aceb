/*
 * Wraps a ResponseD that Gson reads from the JSON key "d".
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("d")
    val response: ResponseD
)
