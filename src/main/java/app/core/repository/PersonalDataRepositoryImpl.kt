/*
 * Fetches the member's personal data from url_get_personal_data, filled with the member id of the
 * login session. The answer is wrapped as SuccessResult, and any error except cancellation becomes
 * a Failure holding it. settingsPreferences is only exposed to callers; nothing here reads it.
 */
package app.core.repository

import android.content.Context
import app.api.PersonalDataApi
import app.core.storage.LoginPreferences
import app.core.storage.SettingsPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.PersonalData
import kotlin.coroutines.cancellation.CancellationException
import util.UrlUtils

/** The member's personal data on the server; the stored settings (regional configuration) it was read with. */
class PersonalDataRepositoryImpl(
    private val context: Context,
    private val personalDataApi: PersonalDataApi,
    private val loginPreferences: LoginPreferences,
    @JvmField val settingsPreferences: SettingsPreferences
) {

    suspend fun getPersonalData(): Result<PersonalData> {
        return try {
            val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(
                R.string.url_get_personal_data,
                loginPreferences.getIdSocio()
            )
            SuccessResult(personalDataApi.getPersonalData(url).await())
        } catch (e: CancellationException) {
            // Rethrown so that the coroutine's cancellation reaches the caller instead of becoming
            // a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
