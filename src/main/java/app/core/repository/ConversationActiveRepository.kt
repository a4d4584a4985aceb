package app.core.repository

import app.chat3.ChatAuthRepository
import app.result.SuccessResult

/** The member's chat for the home screen and the diary's chat card (HomeViewModel and ConversationActiveViewModel hold it). */
class ConversationActiveRepository(private val chatAuthRepository: ChatAuthRepository) {

    /** Whether the member can chat: the chat gateway gave them their access. */
    suspend fun hasActiveChat(): Boolean = chatAuthRepository.getAuth() is SuccessResult
}
