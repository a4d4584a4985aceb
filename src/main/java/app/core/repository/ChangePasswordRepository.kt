/*
 * Changes the user's password on the server and checks new-password input locally. changePassword
 * reads the access token and selected center id from preferences, turns both passwords into MD5
 * hex strings, posts them to the change-password URL and wraps the outcome in a Result.
 * validatePassword is a pure check that makes no network call.
 */
package app.core.repository

import android.content.Context
import api.retrofit.ChangePasswordApi
import app.core.storage.LoginPreferences
import app.core.storage.SelectedCenterPreferences
import app.core.storage.SettingsPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.ChangePassword
import com.zalnerix.common.entities.api.ChangePasswordParameters
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException
import util.UrlUtils

class ChangePasswordRepository(val context: Context,
                               private val changePasswordApi: ChangePasswordApi,
                               val settingsPreferences: SettingsPreferences,
                               private val centerPreferences: SelectedCenterPreferences,
                               private val loginPreferences: LoginPreferences
){
    suspend fun changePassword(
        passwordOld: String,
        passwordNew: String
    ): Result<ChangePassword> {
        return try {
            // The endpoint is the base URL that UrlUtils resolves for the change-password base
            // resource, followed by the change-password path string.
            val baseUrl = UrlUtils.getBaseUrl(context, R.string.base_url_change_password) + context.resources.getString(R.string.url_change_password)
            val token = loginPreferences.getAccessToken()
            val centerId = centerPreferences.getCenterId()
            // Both passwords are sent as MD5 hex digests
            val passwordHashOld =
                BigInteger(1, MessageDigest.getInstance("MD5").digest(passwordOld.toByteArray())).toString(16)
                    .padStart(32, '0')
            // BigInteger(1, ...) reads the 16 digest bytes as a positive number, so toString(16)
            // drops leading zero digits: a digest starting with byte 0x0a yields 31 hex
            // characters, and padStart restores the fixed 32.
            val passwordHashNew =
                BigInteger(1, MessageDigest.getInstance("MD5").digest(passwordNew.toByteArray())).toString(16)
                    .padStart(32, '0')
            val body = ChangePasswordParameters(
                accessToken = token,
                idCenter = centerId,
                newPassword = passwordHashNew,
                repeatNewPassword = passwordHashOld
            )
            val response = changePasswordApi.changePassword(
                baseUrl,
                body
            ).await()
            SuccessResult(response)
        } catch (ex: CancellationException) {
            // CancellationException is an Exception subtype, so it must be caught first and
            // rethrown; otherwise the coroutine's cancellation would be swallowed into a Failure.
            throw ex
        } catch (ex: Exception) {
            // Any other exception, from building the URL, hashing or the awaited call, is returned
            // as Failure instead of thrown.
            Failure(ex)
        }
    }

    /**
     * The new password must be 8 to 15 characters with at least one digit and one letter, and the
     * repeated one the same; the current password only has to be given.
     */
    fun validatePassword(oldPassword: String, newPassword: String, repeatNewPassword: String): Boolean =
        oldPassword.isNotEmpty() &&
            Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(newPassword).matches() &&
            newPassword == repeatNewPassword
}
