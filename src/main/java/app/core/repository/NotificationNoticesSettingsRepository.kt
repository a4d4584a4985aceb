/*
 * Sends the member's push and e-mail notice choices to the server as a NotificationNotices body,
 * to a url holding the member id of the login session. Both switches are written to
 * NotificationNoticesPreferences only after a 2xx answer, so the stored values stay the last ones
 * the server accepted. A non-2xx answer becomes a Failure wrapping HttpException. Any other error
 * except cancellation becomes a Failure with that error.
 */
package app.core.repository

import android.content.Context
import app.api.NotificationNoticesApi
import app.core.storage.LoginPreferences
import app.core.storage.NotificationNoticesPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import util.UrlUtils

/** Body of the notices call: whether the member wants push notifications and e-mail notifications. */
data class NotificationNotices(val pushNotices: Boolean, val emailNotices: Boolean)

/**
 * The member's notices choices: saved on the server, then kept in [preferences] (which the
 * settings screen's switches start from).
 */
class NotificationNoticesSettingsRepository(
    private val context: Context,
    private val notificationNoticesApi: NotificationNoticesApi,
    private val loginPreferences: LoginPreferences,
    @JvmField val preferences: NotificationNoticesPreferences
) {
    suspend fun updateNotices(pushNotices: Boolean, emailNotices: Boolean): Result<Unit> = try {
        val url = UrlUtils.getBaseUrl(context, R.string.url_base) +
            context.getString(R.string.url_put_notices, loginPreferences.getIdSocio())
        val response = notificationNoticesApi.updateNotices(url, NotificationNotices(pushNotices, emailNotices)).await()
        if (response.isSuccessful) {
            // Both keys go into one edit, so they are stored together. apply writes to disk in the
            // background.
            preferences.sharedPreferences.edit()
                .putBoolean(preferences.notificationsKey, pushNotices)
                .putBoolean(preferences.emailNotificationsKey, emailNotices)
                .apply()
            SuccessResult(Unit)
        } else {
            // HttpException keeps the response, so a caller can read its status code.
            Failure(HttpException(response))
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a failed save.
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
