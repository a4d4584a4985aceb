/*
 * Login credentials sent with a device id; each JSON key matches its property name.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("deviceId")
    val deviceId: String
)
