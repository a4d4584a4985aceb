/*
 * Wraps one string value in a single-field data class with generated equality.
 */
package com.zalnerix.common.entities.api.qr

data class QrDynamicDto(
    val value: String,
)
