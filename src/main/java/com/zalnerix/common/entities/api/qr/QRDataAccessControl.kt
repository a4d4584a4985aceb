/*
 * Pairs a qrType string with QrAuthAccess data; expires stays null unless a caller supplies it.
 */
package com.zalnerix.common.entities.api.qr

data class QRDataAccessControl(
    val qrType: String,
    val accessData: QrAuthAccess,
    val expires: String? = null,
)
