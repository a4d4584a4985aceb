package com.zalnerix.common.data.repository.utils

/**
 * Outcome of a repository call: the data of a success, or the error that stopped it (the server's
 * error array, or the exception thrown on the way).
 */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Error<out T>(val error: Any?) : UseCaseResult<T>()
}
