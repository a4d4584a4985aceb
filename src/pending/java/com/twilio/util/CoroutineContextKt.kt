/*
 * Closes a coroutine context that is Closeable or a CloseableCoroutineDispatcher; any other
 * context is only logged.
 */
package com.twilio.util

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CloseableCoroutineDispatcher

internal fun CoroutineContext.shutdown() {
    when (this) {
        is Closeable -> close()
        is CloseableCoroutineDispatcher -> close()
        else -> {
            logger.d("coroutine context [$this] is not closeable")
        }
    }
}
