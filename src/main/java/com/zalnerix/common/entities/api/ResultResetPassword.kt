/*
 * Outer Gson wrapper whose d key holds a ResponseResultResetPassword object.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResultResetPassword(
    @SerializedName("d")
    val d: ResponseResultResetPassword
)
