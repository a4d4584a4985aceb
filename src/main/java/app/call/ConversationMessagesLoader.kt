package app.call

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the next page of a conversation (ConversationAdapter asks for it while the member scrolls up). */
class ConversationMessagesLoader(
    private val viewModel: ConversationViewModel,
    private val idConversation: String,
    private val page: Int,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPage(idConversation, page, token)
    }
}
