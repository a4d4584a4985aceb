/*
 * Pairs a required url string with an optional name that defaults to null.
 */
package com.zalnerix.common.entities.api.customapp

data class Image(
    val name: String? = null,
    val url: String,
)
