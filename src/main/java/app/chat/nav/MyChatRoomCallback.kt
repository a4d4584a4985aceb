/*
 * Does the same join-or-leave room work as ConversationRoomCallback, but for MyChatFragment and
 * its connection view model. Kind 0 launches joinRoom with the room's idRoom. Any other kind first
 * hides a visible video-call card with an animation, then launches leaveRoom. Both coroutines run
 * in the view model's viewModelScope.
 */
package app.chat.nav

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import app.videocall.joinRoom
import app.videocall.leaveRoom
import kotlinx.coroutines.launch

class MyChatRoomCallback(
    val fragment: MyChatFragment,
    val room: RoomActive,
    val kind: Int
) : (String) -> Unit {

    /**
     * The string argument is ignored; the outcome depends only on kind and room.
     */
    override fun invoke(p1: String) {
        val room = room
        when (kind) {
            0 -> {
                val viewModel = fragment.connectionViewModel
                val id = room.idRoom
                viewModel.viewModelScope.launch { viewModel.joinRoom(id) }
            }
            else -> {
                // A card that is not visible is skipped, so no hide animation starts on it.
                if (fragment.binding.cardVideocallComponent.visibility == View.VISIBLE) {
                    val videocallComponent = fragment.binding.cardVideocallComponent
                    videocallComponent.startAnimation(
                        AnimationUtils.loadAnimation(videocallComponent.context,
                            2130771986
                        )
                    )
                    videocallComponent.visibility = View.GONE
                }
                val viewModel = fragment.connectionViewModel
                val id = room.idRoom
                viewModel.viewModelScope.launch { viewModel.leaveRoom(id) }
            }
        }
    }
}
