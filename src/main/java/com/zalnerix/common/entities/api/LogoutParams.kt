/*
 * Bundles an access token, a center id and a token, each serialized under its own property name.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LogoutParams(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("idCentro")
    val idCentro: String,
    @SerializedName("token")
    val token: String
)
