package app.core.repository

import android.content.Context
import api.retrofit.ChangePasswordApi
import app.core.storage.LoginPreferences
import app.core.storage.SelectedCenterPreferences
import app.core.storage.SettingsPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import app.util.resolveBaseUrl
import com.zalnerix.common.entities.api.ChangePassword
import com.zalnerix.common.entities.api.ChangePasswordParameters
import java.math.BigInteger
import java.security.MessageDigest

class ChangePasswordRepository(private val context: Context,
                               private val changePasswordApi: ChangePasswordApi,
                               private val settingsPreferences: SettingsPreferences,
                               private val centerPreferences: SelectedCenterPreferences,
                               private val loginPreferences: LoginPreferences
){
    suspend fun changePassword(
        passwordOld: String,
        passwordNew: String
    ): Result<ChangePassword> {
        return try {
            val baseUrl = context.resolveBaseUrl(R.string.base_url_change_password) + context.resources.getString(R.string.url_change_password)
            val token = loginPreferences.getAccessToken()
            val centerId = centerPreferences.getCenterId()
            // Both passwords are sent as MD5 hex digests
            val passwordHashOld = Ah.l_2.m2(
                BigInteger(1, MessageDigest.getInstance("MD5").digest(passwordOld.toByteArray())).toString(16),
                32
            )
            val passwordHashNew = Ah.l_2.m2(
                BigInteger(1, MessageDigest.getInstance("MD5").digest(passwordNew.toByteArray())).toString(16),
                32
            )
            val body = ChangePasswordParameters(
                token = token,
                centerId = centerId,
                newPassword = passwordHashNew,
                actualPassword = passwordHashOld
            )
            val response = changePasswordApi.changePassword(
                changePasswordUrl = baseUrl,
                ChangePasswordParameters = body
            ).await()
            SuccessResult(data = response)
        } catch (ex: Exception) {
            Failure(throwable = ex)
        }
    }
}
