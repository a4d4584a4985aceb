/*
 * Describes one language read from JSON by its id, display name and code.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageDataSettings(
    @SerializedName("id")
    val id: Int,
    @SerializedName("languageName")
    val languageName: String,
    @SerializedName("codeLanguage")
    val codeLanguage: String,
    @Expose
    var selected: Boolean = false
)
