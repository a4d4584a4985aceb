/*
 * Country entry that Gson fills from the code, dial_code and name JSON keys.
 */
package com.zalnerix.common.entities.uimodel.login

import com.google.gson.annotations.SerializedName

data class CountryPhoneCode(
    @SerializedName("code") val countryCode: String,
    @SerializedName("dial_code") val codeDial: String,
    val name: String,
)
