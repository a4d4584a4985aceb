/*
 * Generic wrapper that pairs an integer code with optional data or error details.
 */
package com.zalnerix.common.entities.api

data class ResponseApi<T>(
    val responseData: T? = null,
    val code: Int,
    val errorData: ErrorData? = null
)
