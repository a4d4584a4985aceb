package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/** Body of the member's language change: the chosen language's code (LanguageDataSettings.codeLanguage). */
data class ChangeLanguage(
    @SerializedName("codeLanguage")
    val codeLanguage: String
)
