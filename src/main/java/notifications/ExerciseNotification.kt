package notifications

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/**
 * An exercise a machine integration sent (type 9): on the general channel; the tap hands the push
 * to the screen opened like a plain one.
 */
class ExerciseNotification(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val idPush: Int,
    @JvmField val origin: WorkoutMobileOrigin,
    @JvmField val idExercise: Int?,
) {
    fun build(context: Context, intent: Intent, isActive: Boolean): Pair<Int, Notification> {
        intent.putExtra("PUSH_TYPE_KEY", "9").putExtra("PUSH_ID", idPush).putExtra("PUSH_MESSAGE", message)
            .putExtra("origin", origin.id).putExtra("idExercise", idExercise)
        return NotificationHelper.build(context, NotificationHelper.CHANNEL_GENERAL, idPush,
            title, message, intent, isActive)
    }
}
