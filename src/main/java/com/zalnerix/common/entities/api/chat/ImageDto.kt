/*
 * Holds an optional name and url, both null unless passed.
 */
package com.zalnerix.common.entities.api.chat

data class ImageDto constructor(
    val name: String? = null,
    val url: String? = null,
)
