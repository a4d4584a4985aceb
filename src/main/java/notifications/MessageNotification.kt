package notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/**
 * A chat message (type 2) from identitySender in the conversation identityOrigin: on the chat
 * channel, one notification per conversation; the tap opens that conversation.
 */
class MessageNotification(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val identitySender: String,
    @JvmField val identityOrigin: String,
    @JvmField val media: String?,
) {
    fun build(context: Context, intent: Intent, isActive: Boolean): Pair<Int, Notification> {
        val conversation = ConversationActive(
            name = title, lastMessage = message, isNewMessage = true, idConversation = identityOrigin,
            isOnline = null, idOpponent = identitySender, idUser = 0, isNotification = true,
        )
        intent.putExtra("PUSH_TYPE_KEY", "2").putExtra("PUSH_ID", identityOrigin.hashCode()).putExtra("conversation", conversation)
        return NotificationHelper.build(context, NotificationHelper.CHANNEL_CHAT, identityOrigin.hashCode(),
            title, message, intent, isActive)
    }
}
