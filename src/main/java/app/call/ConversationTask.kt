package app.call

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Connects the conversation's chat again (the retry of the conversation screen's dialog). */
class ConversationTask(
    private val viewModel: ConversationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.connectToChat()
    }
}
