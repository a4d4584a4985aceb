package app.core.repository

import app.chat3.ChatAuthRepository
import app.extensions.getBaseUrl
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import kotlin.coroutines.cancellation.CancellationException

/** The member's chat for the home screen and the diary's chat card (HomeViewModel and ConversationActiveViewModel hold it). */
class ConversationActiveRepository(private val chatAuthRepository: ChatAuthRepository) {

    /** Whether the member can chat: the chat gateway gave them their access. */
    /** Whether the member's chats hold messages she has not read (ProgressLoadCoroutine). */
    suspend fun checkNewMessages(): Boolean = NewMessageChecker(this).hasNewMessages()

    suspend fun hasActiveChat(): Boolean = chatAuthRepository.getAuth() is SuccessResult

    /** The member's conversations (the chat tab's list), from the chat gateway. */
    suspend fun getConversations(): Result<List<ConversationActive>> = try {
        val context = chatAuthRepository.context
        val url = context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_conversations_active)
        SuccessResult(chatAuthRepository.chatApi.getActiveConversations(url).await().map { it.toConversationActive() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    /** The member's conversation with the professional (idUser of centre idCenter), opened by the gateway if there was none. */
    suspend fun createNewChat(idUser: Int, idCenter: Int): Result<ConversationActive> = try {
        val context = chatAuthRepository.context
        val url = context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_new_chat)
        SuccessResult(chatAuthRepository.chatApi.createNewChat(url, CreateNewChat(listOf(UsersMember(idUser, idCenter)))).await().toConversationActive())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    /** A chat message pushed to the member, as the home hands it on to its screens (HomeViewModel.singleEvent). */
    fun sendMessage(message: NewMessage): NewMessage = message

    private fun ConversationActiveDtoItem.toConversationActive() = ConversationActive(
        name = opponent?.friendlyName ?: name.orEmpty(),
        lastMessage = lastMessage?.body.orEmpty(),
        urlImage = opponent?.urlPhoto,
        isNewMessage = hasNewMessage,
        date = lastMessage?.createDate,
        idConversation = id,
        isOnline = opponent?.isOnline,
        idOpponent = opponent?.identity.orEmpty(),
        idUser = opponent?.idUser ?: 0,
    )
}
