package conversation

import app.call.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import viewmodels.LoadState
import kotlin.coroutines.Continuation

/** Sends the typed message of a disconnected chat: connects again, and the message goes out once connected. */
class SendMessageContinuation(
    private val viewModel: ConversationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadState.set(LoadState.SEND_MESSAGE)
        viewModel.reconnect()
    }
}
