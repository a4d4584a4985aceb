package app.core.repository

import android.content.Context
import api.retrofit.ResetPasswordApi
import com.zalnerix.common.entities.api.ParamsResetPassword
import com.zalnerix.R
import kotlin.coroutines.cancellation.CancellationException

/** Recovering access: asks the server to e-mail the member a new password. */
class ResetDataAccessRepository(private val context: Context, private val resetPasswordApi: ResetPasswordApi) {

    /** True when the server took the request (a member has that e-mail at the app's centres). */
    suspend fun resetPassword(email: String): Boolean {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_reset_password)
        // The custom app's id, as the login sends it: headerValue, or its fallback when empty.
        var value = context.getString(R.string.headerValue)
        if (value.isEmpty()) {
            value = context.getString(R.string.headerValueFallback)
        }
        return try {
            resetPasswordApi.resetPassword(url, ParamsResetPassword(email, value.toLongOrNull())).await().isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
