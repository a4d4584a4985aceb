/*
 * Bundles a temporal token, a code and a device id, and all three are required non-null strings.
 */
package com.zalnerix.common.entities.api.authentication2fa

data class Login2FARequest(
    val temporalToken: String,
    val code: String,
    val deviceId: String
)
