package notifications

import android.content.Context
import app.core.storage.LoginPreferences
import app.notifications.api.NotificationsApi
import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList
import repository.workoutCall

/**
 * The member's notifications history, a page at a time (page from 0, size pushes), grouped by the
 * day they were sent. Answers a SuccessResult with the page or a Failure with the server's first
 * error.
 */
class NotificationsHistoryRepository(
    private val context: Context,
    private val loginPreferences: LoginPreferences,
    private val notificationsApi: NotificationsApi
) {
    suspend fun getNotificationsHistory(page: Int, size: Int): Result<NotificationsHistoryList> = workoutCall(context) {
        notificationsApi.fetchNotificationsHistory(
            context.getString(R.string.url_base) +
                context.getString(R.string.url_notifications_history, loginPreferences.getIdSocio().toString(), page, size)
        ).await()
    }
}
