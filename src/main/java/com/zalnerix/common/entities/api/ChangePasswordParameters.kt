/*
 * Holds the request fields for a password change; each property is serialized under its
 * @SerializedName key, so "passOld" carries repeatNewPassword.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ChangePasswordParameters(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("idCentro")
    val idCenter: String,
    @SerializedName("passNew")
    val newPassword: String,
    @SerializedName("passOld")
    val repeatNewPassword: String,
)
