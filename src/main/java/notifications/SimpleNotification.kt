package notifications

import android.app.Notification
import android.content.Context
import android.content.Intent

/** A plain push (types 1, 4, 7): on the general channel; the tap hands type, id and text to the screen opened. */
class SimpleNotification(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val type: String,
    @JvmField val idPush: Int,
) {
    fun build(context: Context, intent: Intent, isActive: Boolean): Pair<Int, Notification> {
        intent.putExtra("PUSH_TYPE_KEY", type).putExtra("PUSH_ID", idPush).putExtra("PUSH_MESSAGE", message)
        return NotificationHelper.build(context, NotificationHelper.CHANNEL_GENERAL, idPush,
            title, message, intent, isActive)
    }
}
