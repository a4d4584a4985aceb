package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalnerix.R

/**
 * Channels and posting of the push notifications: each kind builds on its channel, and the tap
 * opens the given intent with the push's extras.
 */
object NotificationHelper {
    /** App creates both channels at start. */
    const val CHANNEL_GENERAL = "zalnerix_general_channel_01"
    const val CHANNEL_CHAT = "zalnerix_chat_channel_02"

    /** Posts the notification under its id (a newer one with the same id replaces it). */
    @JvmStatic
    fun show(context: Context, notification: Pair<Int, Notification>) {
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(notification.first, notification.second)
            } catch (e: SecurityException) {
                // POST_NOTIFICATIONS not granted: nothing is shown.
            }
        }
    }

    /**
     * A notification on the channel. With the app in the background the tap
     * starts a new task; in the foreground it opens the screen over the current one.
     */
    fun build(context: Context, channelId: String, id: Int, title: String, body: String,
              open: Intent, isActive: Boolean): Pair<Int, Notification> {
        open.addFlags(if (isActive) Intent.FLAG_ACTIVITY_NEW_TASK else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val tap = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return id to NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
    }
}
