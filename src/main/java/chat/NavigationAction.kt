package chat

import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/** What a chat screen asks to open: back to the staff list, a one-to-one video call or a conversation. */
sealed class NavigationAction {
    object Back : NavigationAction()

    data class VideoCall(val roomId: String?, val roomToken: String?) : NavigationAction()

    data class Conversation(val conversation: ConversationActive) : NavigationAction()
}
