/*
 * Pairs a value string with a device id, both required.
 */
package com.zalnerix.common.entities.api

data class MagicLinkLoginDto(
    val value: String,
    val deviceId: String
)
