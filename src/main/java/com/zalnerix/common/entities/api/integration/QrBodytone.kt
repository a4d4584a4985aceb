/*
 * Pairs a serial number and type with a QR guid that defaults to null.
 */
package com.zalnerix.common.entities.api.integration

data class QrBodytone(
    val serialNumber: String,
    val type: String,
    val qrGuid: String? = null
)
