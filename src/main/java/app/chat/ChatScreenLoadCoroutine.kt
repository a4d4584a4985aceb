package app.chat

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the conversation's next older page (PageListCollector starts it when the list is scrolled
 * near its top): its messages join the ones shown, grouped by day again (GroupMessagesByDate).
 */
class ChatScreenLoadCoroutine(
    private val viewModel: ChatScreenViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.requestedVersion ?: return
        val result = withContext(Dispatchers.IO) {
            viewModel.chatRepository.getConversation(viewModel.conversationId, page, viewModel.chatInfo?.token)
        }
        if (result is SuccessResult) {
            viewModel.messages.addAll(0, result.data.messages)
            viewModel.chatInfo = result.data
            viewModel.requestedVersion = result.data.nextPage
            viewModel.groupedMessages.value = withContext(
                Dispatchers.Default,
                GroupMessagesByDate(viewModel, null) as suspend CoroutineScope.() -> Map<String, List<Message>>
            )
        } else {
            ChatScreenViewModel.`updateState$default`(viewModel, false, true, false, null, false, false, 61)
        }
    }
}
