package app.call

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun ConversationRepository.thenRun(token: String, onDone: () -> Unit) {
    // Closes the room on the IO dispatcher. onDone runs after it in the caller's context.
    withContext(Dispatchers.IO) { closeRoom(token) }
    onDone.invoke()
}
