package app.core.repository

import android.content.Context
import api.retrofit.LogoutApi
import app.core.storage.LoginPreferences
import com.zalnerix.R
import com.zalnerix.common.entities.api.LogoutParams
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import util.UrlUtils

/** Session end side of the account; the launch LoginViewModel holds it (Koin builds it with no arguments). */
class LogoutRepository : KoinComponent {

    /**
     * Closes the stored session on the server, then forgets its token and member id here; true
     * when the server closed it.
     */
    suspend fun logout(): Boolean {
        val context = get<Context>()
        val preferences = get<LoginPreferences>()
        return try {
            val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_logout)
            val params = LogoutParams(preferences.getAccessToken(), get<CentersRepository>().getCenterId(), "")
            val closed = get<LogoutApi>().logout(url, params).await().isSuccessful
            if (closed) {
                preferences.prefs.edit().remove(preferences.accessTokenKey).remove(preferences.idSocioKey).apply()
            }
            closed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
