/*
 * Holds a QR code string and a manual code, and both are required and non-null.
 */
package com.zalnerix.common.entities.api.authentication2fa

data class GenerateTOTPResponse(
    val qrCode: String,
    val manualCode: String,
)
