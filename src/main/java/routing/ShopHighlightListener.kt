package routing

import android.content.Context
import app.core.storage.ChatPreferences
import app.core.storage.ForegroundPreferences
import app.core.storage.WorkoutPreferences
import app.ui3.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import push.RemoteMessage

/**
 * What FirebaseControlMessagingService routes a push by: its type, whether the app is on screen, and
 * the chat and workout screens' preferences.
 */
class ShopHighlightListener(@JvmField val message: RemoteMessage) : KoinComponent {

    @JvmField
    val chatPreferences: Lazy<ChatPreferences> = lazy { ChatPreferences(get<Context>()) }

    @JvmField
    val workoutPreferences: Lazy<WorkoutPreferences> = lazy { WorkoutPreferences(get<Context>()) }

    val settings: Settings by lazy { Settings(get()) }

    /** isActive: the app is in the foreground (App keeps the flag in ForegroundPreferences). */
    class Settings(private val foreground: ForegroundPreferences) {
        fun isActive(): Boolean = foreground.isInForeground()
    }

    companion object {
        /** The kind of a push "type" value; null when missing or unknown. */
        @JvmStatic
        fun fromType(type: String?): NotificationType? = NotificationType.values().firstOrNull { type in it.types }
    }
}
