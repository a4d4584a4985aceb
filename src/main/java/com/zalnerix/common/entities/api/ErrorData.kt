/*
 * One error as an integer code plus a message, both reassignable.
 */
package com.zalnerix.common.entities.api

data class ErrorData(
    var code: Int,
    var message: String
)
