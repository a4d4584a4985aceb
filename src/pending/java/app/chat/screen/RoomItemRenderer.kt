/*
 * Draws the active-room bar for a room held in observable state and wires the bar's two room-id
 * callbacks. Opening goes through RoomOpenHandler, which launches the connect flow with a send
 * handler. Selecting goes through RoomSelectAction, which launches ThenRunContinuation with a
 * ChatRefreshAction that nulls the repository state.
 */
package app.chat.screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.call.ChatRepository
import app.call.ChatViewModel
import app.chat.components.ActiveRoomBar
import com.zalnerix.common.entities.uimodel.chat.RoomActive

class RoomItemRenderer(
        private val userId: Long,
        private val roomState: State<RoomActive?>,
        private val viewModel: ChatViewModel,
        private val repository: ChatRepository,
        private val context: Context,
        private val onRoomSelected: (String) -> Unit,
        private val kind: Int
) {

    @Composable
    fun renderRoomItem(scope: AnimatedVisibilityScope) {
        // A null room still shows the bar, with an empty name, photo and id. Reading the state
        // here makes this composable recompose when the room changes.
        val completeName = roomState.value?.completeName ?: ""
        val urlPhoto = roomState.value?.urlPhoto ?: ""
        val idRoom = roomState.value?.idRoom ?: ""
        // Both handlers are built again on every recomposition, since they are not remembered.
        val openHandler = RoomOpenHandler(viewModel, repository, context, onRoomSelected, kind)
        val selectAction = RoomSelectAction(viewModel, repository, kind)
        ActiveRoomBar(
                completeName,
                urlPhoto,
                idRoom,
                userId,
                openHandler,
                selectAction
        )
    }
}
