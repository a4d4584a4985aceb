/*
 * Carries a single non-null string value as the body of an auth code request.
 */
package com.zalnerix.common.entities.api.authentication2fa

data class AuthCodeRequest(
    val value: String,
)
