/*
 * Holds one error entry: a numeric code, a message and a token payload.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessError(
    var code: Int,
    var message: String,
    val data: CustomerAccessToken
)
