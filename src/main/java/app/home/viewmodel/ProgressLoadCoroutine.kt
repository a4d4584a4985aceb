/*
 * Checks for new conversation messages on the IO dispatcher and assigns the returned value to
 * events unchanged.
 */
package app.home.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── ConversationActiveViewModel ────────────────────────────────────────────
internal suspend fun ConversationActiveViewModel.ProgressLoadCoroutine() {
    events.value = withContext(Dispatchers.IO) {
        conversationActiveRepository.checkNewMessages()
    }
}
