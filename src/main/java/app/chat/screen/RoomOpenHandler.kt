/*
 * Turns a room id into a coroutine on the view model's scope that runs ConnectFlowContinuation
 * with a newly built ChatSendHandler.
 */
package app.chat.screen

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.call.ChatRepository
import app.call.ChatViewModel
import app.call.ConnectFlowContinuation
import app.chat.ChatMessage
import kotlinx.coroutines.launch

class RoomOpenHandler(
        private val viewModel: ChatViewModel,
        private val repository: ChatRepository,
        private val context: Context,
        private val onRoomSelected: (ChatMessage) -> Unit,
        private val kind: Int
) : (String) -> Unit {

    override operator fun invoke(idRoom: String) {
        // A new handler is built on every call, and the selection callback and kind are passed to
        // it unchanged.
        val chatSendHandler = ChatSendHandler(repository, context, onRoomSelected, kind)
        // invoke returns at once, and the launched work is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch { ConnectFlowContinuation(chatSendHandler, viewModel, idRoom).invoke() }
    }
}
