/*
 * Runs closeRoom for the token on the IO dispatcher, then calls onDone back on the caller's
 * context.
 */
package app.call

import app.chat3.VideoCallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun VideoCallRepository.thenRun(token: String, onDone: () -> Unit) {
    withContext(Dispatchers.IO) { closeRoom(token) }
    onDone.invoke()
}
