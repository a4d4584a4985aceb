/*
 * Posts a hand-entered weighing for the logged-in member and turns the outcome into a Result. On
 * success, a positive height is also written into the locally kept personal data.
 */
package weightrepository

import android.content.Context
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.R
import kotlin.coroutines.cancellation.CancellationException
import util.UrlUtils

class ManualRegisterWeightRepository(
    private val context: Context,
    private val manualRegisterWeightApi: ManualRegisterWeightApi,
    private val loginPreferences: LoginPreferences,
    private val settingsRepository: SettingsRepository
) {
    /**
     * Stores a weighing entered by hand for the member on the server. A height sent with it is kept
     * in the local personal data once the server accepted the weighing.
     */
    suspend fun saveManualRegister(register: ManualRegisterWeight): Result<Unit> {
        return try {
            // The full URL is the base URL plus the postManualRegisterWeight string resource,
            // filled in with the member id from loginPreferences.
            val url = UrlUtils.getBaseUrl(context, R.string.url_base) +
                    context.getString(R.string.postManualRegisterWeight, loginPreferences.getIdSocio())
            val response = manualRegisterWeightApi.postManualRegisterWeight(url, register).await()
            if (response.isSuccessful) {
                val height = register.height
                // A null or non-positive height leaves the stored personal data unchanged. A
                // height of 175 is stored as 175.0.
                if (height != null && height > 0) {
                    val personalData = settingsRepository.getPersonalData()
                    personalData.height = height.toDouble()
                    settingsRepository.savePersonalData(personalData)
                }
                SuccessResult(Unit)
            } else {
                // An unsuccessful reply becomes a Failure that carries the error body text and the
                // HTTP status message.
                Failure(response.errorBody()?.string(), Throwable(response.message()))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops. Without this, the
            // broader catch below would turn it into a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
