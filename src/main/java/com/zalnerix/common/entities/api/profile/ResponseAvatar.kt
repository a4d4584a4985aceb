/*
 * Wraps one string, which Gson reads from and writes to the JSON key "value".
 */
package com.zalnerix.common.entities.api.profile

import com.google.gson.annotations.SerializedName

data class ResponseAvatar(
    @SerializedName("value")
    val value: String,
)
