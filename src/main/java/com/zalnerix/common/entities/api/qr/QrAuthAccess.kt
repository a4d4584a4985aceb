/*
 * Bundles two integer codes with two hash-id strings as one immutable value.
 */
package com.zalnerix.common.entities.api.qr

data class QrAuthAccess(
    val authenticationType: Int,
    val accessType: Int,
    val deviceHashId: String,
    val websiteHashId: String,
)
