package app.core.repository

import android.content.Context
import api.retrofit.PasswordApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.Password
import kotlin.coroutines.cancellation.CancellationException

/** Sets the logged-in member's new password (after a temporary one), through PasswordApi. */
class UpdatePasswordRepository(private val context: Context, private val passwordApi: PasswordApi) {

    /** True when the server saved the new password of the session's member. */
    suspend fun updatePassword(password: String): Boolean {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_new_password)
        // The custom app's id, as the login sends it: headerValue, or its fallback when empty.
        var value = context.getString(R.string.headerValue)
        if (value.isEmpty()) {
            value = context.getString(R.string.headerValueFallback)
        }
        return try {
            passwordApi.updatePassword(url, mapOf("X-idtgcustom" to value), Password(password)).await().isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
