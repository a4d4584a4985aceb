/*
 * Builds a NewMessageChecker over conversationActiveRepository on the IO dispatcher and returns
 * its hasNewMessages result.
 */
package app.home3

import app.core.repository.NewMessageChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.fetchFlag(): Boolean {
    return withContext(Dispatchers.IO) {
        NewMessageChecker(conversationActiveRepository).hasNewMessages()
    }
}
