/*
 * Bundles a member id, a serial number and an optional QR GUID.
 */
package com.zalnerix.common.entities.api.integration

data class QrBodytoneRequest(
    val idMember: Int,
    val qrGuid: String? = null,
    val serialNumber: String
)
