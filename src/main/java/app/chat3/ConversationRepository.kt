/*
 * Builds gateway URLs from string resources and calls the chat API for conversation pages and
 * professional categories. The suspend methods await the API's Deferred, map the DTOs to UI models
 * and wrap the outcome in a Result. They rethrow cancellation so that coroutine cancellation still
 * propagates. loadChats instead returns the Deferred without awaiting it.
 */
package app.chat3

import android.content.Context
import app.api.ChatApi
import app.core.repository.LoginRepository
import app.extensions.getBaseUrl
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto
import kotlinx.coroutines.Deferred
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.api.chat.conversation.toConversation
import com.zalnerix.common.entities.api.chat.toProfessionalCategory
import kotlin.coroutines.cancellation.CancellationException

class ConversationRepository(
    private val context: Context,
    private val chatApi: ChatApi,
    loginRepository: LoginRepository,
) {

    suspend fun getConversation(
        channel: String,
        index: Int?,
        token: String?
    ): Result<Conversation> = try {
        var url =
            context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_conversation, channel, 20)
        // Optional paging values are appended with a leading '&', so they extend the query the
        // template already holds. A null index or token adds nothing. For example, index 2 and
        // token "abc" add "&indexPage=2&token=abc".
        url += index?.let { "&indexPage=$it" } ?: ""
        url += token?.let { "&token=${it}" } ?: ""

        val conversationDto = chatApi.getConversation(url).await()
        SuccessResult(conversationDto.toConversation())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    /** The request for a conversation's first page (ChatScreenViewModel's LoadChatsLambda starts it off the main thread; the caller awaits it). */
    fun loadChats(channel: String): Deferred<ConversationDto> =
        chatApi.getConversation(context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_conversation, channel, 20))

    suspend fun getProfessionalCategories(): Result<List<ProfessionalCategory>> = try {
        val url =
            context.getBaseUrl(R.string.api_url_gateway) + context.getString(R.string.url_endpoint_professional_categories)
        // Categories whose staff is null or empty are dropped before mapping, so only categories
        // with at least one staff entry are returned.
        val professionalCategories = chatApi.getProfessionalCategories(url).await()
            .filter { !it.staff.isNullOrEmpty() }
            .map { it.toProfessionalCategory() }
        SuccessResult(professionalCategories)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

}
