package notifications

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of NotificationHistoryActivity (Safe Args form): the push to show first, by id and text;
 * -1 / null when it opens on the whole history.
 */
data class NotificationHistoryActivityArgs(
    val filterNotificationType: Int = -1,
    val cText: String? = null,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("filterNotificationType", filterNotificationType)
        putString("cText", cText)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationHistoryActivityArgs {
            bundle.classLoader = NotificationHistoryActivityArgs::class.java.classLoader
            return NotificationHistoryActivityArgs(bundle.getInt("filterNotificationType", -1), bundle.getString("cText"))
        }
    }
}
