/*
 * Pairs the qrBase64 string with a Long timeToLive in one immutable value.
 */
package com.zalnerix.common.entities.api.qr

data class QrWithTimeOfLife(
    val qrBase64: String,
    val timeToLive: Long,
)
