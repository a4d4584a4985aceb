/*
 * Gson model whose JSON key "Centros" fills a list of CentersDataAutoLogin.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class AutoLoginData(
    @SerializedName("Centros")
    val listCenters: List<CentersDataAutoLogin>
)
