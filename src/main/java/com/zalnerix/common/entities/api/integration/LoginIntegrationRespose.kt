/*
 * Holds an optional numeric code and message, both null until set.
 */
package com.zalnerix.common.entities.api.integration

data class LoginIntegrationRespose(
    var code: Int? = null,
    var message: String? = null,
)
