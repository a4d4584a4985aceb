/*
 * Pairs a name with an optional URL that defaults to null.
 */
package com.zalnerix.common.entities.api

data class ImageTg(
    val name: String,
    val url: String? = null
)
