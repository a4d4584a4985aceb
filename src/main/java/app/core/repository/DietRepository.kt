/*
 * Builds the url from two string resources and posts the token with the platform "android" and the
 * headerValue resource read as a number. Any error other than cancellation turns into false.
 */
package app.core.repository

import android.content.Context
import api.retrofit.RegisterTokenApi
import app.core.storage.RegisterTokenPreferences
import app.core.storage.VersionPreferences
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegisterTokenData
import kotlin.coroutines.cancellation.CancellationException

/** Registers the device's push token for the signed-in member with the centre's server. */
class DietRepository(
    private val context: Context,
    private val registerTokenApi: RegisterTokenApi,
    @JvmField val registerTokenPreferences: RegisterTokenPreferences,
    private val versionPreferences: VersionPreferences
) {
    /** True when the server took the token. */
    suspend fun registerToken(token: String): Boolean {
        return try {
            val url = context.getString(R.string.url_base) + context.getString(R.string.url_register_token)
            // toIntOrNull gives null when headerValue is not a whole number, for example "12"
            // gives 12 and "abc" gives null. Unlike the login calls, no fallback resource is
            // tried.
            val idTgCustom = context.getString(R.string.headerValue).toIntOrNull()
            registerTokenApi.registerToken(url, RegisterTokenData(token, "android", idTgCustom)).await().isSuccessful
        } catch (e: CancellationException) {
            // Cancellation is passed on so the coroutine stops rather than reporting false.
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
