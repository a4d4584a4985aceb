package app.modules.notifications.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of NotificationHistoryFragment (Safe Args form), the extras the code opens the history with:
 * the push to show first (message, idPush), or null / -1 for the whole history.
 */
data class NotificationHistoryArgs(
    val message: String? = null,
    val idPush: Int = -1,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("message", message)
        putInt("idPush", idPush)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationHistoryArgs {
            bundle.classLoader = NotificationHistoryArgs::class.java.classLoader
            return NotificationHistoryArgs(bundle.getString("message"), bundle.getInt("idPush", -1))
        }
    }
}
