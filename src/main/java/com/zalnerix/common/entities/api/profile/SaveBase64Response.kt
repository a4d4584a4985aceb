/*
 * Groups four strings, uri, name, folder and type, into one immutable result object.
 */
package com.zalnerix.common.entities.api.profile

data class SaveBase64Response(
    val uri: String,
    val name: String,
    val folder: String,
    val type: String,
)
