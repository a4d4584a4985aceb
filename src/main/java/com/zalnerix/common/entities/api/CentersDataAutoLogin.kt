/*
 * Holds one center's login data for Gson, where several JSON keys differ from the property names
 * (for example "idCentro" maps to idCenter and "idioma" to codeLanguage); address and publicToken
 * default to null.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class CentersDataAutoLogin(
    @SerializedName("idCentro")
    val idCenter: Int,
    @SerializedName("nombre")
    val nameCenter: String,
    @SerializedName("address")
    val addressCenter: String? = null,
    @SerializedName("publicToken")
    val publicToken: String? = null,
    @SerializedName("idSocio")
    val userId:Int,
    @SerializedName("accessToken")
    val accessToken:String,
    @SerializedName("idioma")
    val codeLanguage:String
)
