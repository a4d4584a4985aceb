/*
 * Carries out a room action for ConversationFragment: kind 0 joins the room and any other kind
 * leaves it. Before leaving, it hides the video-call card with an animation if the card is
 * visible. Both the join and the leave are launched in the search view model's viewModelScope with
 * the room's idRoom.
 */
package app.chat.nav

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import app.videocall.joinRoom
import app.videocall.leaveRoom
import kotlinx.coroutines.launch

class ConversationRoomCallback(
    val fragment: ConversationFragment,
    val room: RoomActive,
    val kind: Int
) : (String) -> Unit {

    /**
     * The string argument is not used; only kind and the captured room decide what happens.
     */
    override fun invoke(p1: String) {
        val room = room
        when (kind) {
            0 -> {
                val viewModel = fragment.searchViewModel
                val id = room.idRoom
                viewModel.viewModelScope.launch { viewModel.joinRoom(id) }
            }
            else -> {
                // The animation plays only when the card is showing, so an already hidden card is
                // not animated again.
                if (fragment.binding.cardVideocallComponent.visibility == View.VISIBLE) {
                    val footer: View = fragment.binding.cardVideocallComponent
                    footer.startAnimation(
                        AnimationUtils.loadAnimation(footer.context,
                            2130771986
                        )
                    )
                    footer.visibility = View.GONE
                }
                val viewModel = fragment.searchViewModel
                val id = room.idRoom
                // The leave is launched after the card is hidden, and it runs whether or not the
                // card was visible.
                viewModel.viewModelScope.launch { viewModel.leaveRoom(id) }
            }
        }
    }
}
