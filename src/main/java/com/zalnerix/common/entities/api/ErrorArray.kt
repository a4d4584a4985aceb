/*
 * Wraps a reassignable list of ErrorData entries, each holding a code and message.
 */
package com.zalnerix.common.entities.api

data class ErrorArray(
    var errors: List<ErrorData>
)
