/*
 * Reports whether any active conversation has a new message. A failed fetch counts as no new
 * messages, and a conversation flagged new but with an empty last message is ignored.
 */
package app.core.repository

import app.result.SuccessResult

class NewMessageChecker(
    private val repository: ConversationActiveRepository
) {
    suspend fun hasNewMessages(): Boolean {
        val response = repository.getConversations()
        return if (response is SuccessResult) {
            val conversations = response.data
            conversations.any { it.isNewMessage && it.lastMessage.isNotEmpty() }
        } else {
            false
        }
    }
}
