/*
 * Handles room selection by launching ThenRunContinuation for the room id on the view model's
 * scope, together with a ChatRefreshAction that nulls the repository state holder.
 */
package app.chat.screen

import androidx.lifecycle.viewModelScope
import app.call.ChatRepository
import app.call.ChatViewModel
import app.call.ThenRunContinuation
import kotlinx.coroutines.launch

class RoomSelectAction(
        private val viewModel: ChatViewModel,
        private val repository: ChatRepository,
        private val kind: Int
) : (String) -> Unit {

    /**
     * invoke returns immediately, and the coroutine stops if the view model is cleared.
     */
    override operator fun invoke(idRoom: String) {
        val chatRefreshAction = ChatRefreshAction(repository, kind)
        viewModel.viewModelScope.launch {
            ThenRunContinuation(viewModel, idRoom, chatRefreshAction).invoke()
        }
    }
}
