/*
 * Fetches current weight data for the getIdSocio() value held in LoginPreferences. The URL joins
 * the resolved base string with the getCurrentWeight path formatted with that value, and the call
 * is awaited. The outcome comes back as a typed Result<CurrentWeightData> rather than as a thrown
 * error.
 */
package app.home.data

import android.content.Context
import com.zalnerix.R
import app.core.storage.LoginPreferences
import app.core.util.resolveString
import app.network.home.CurrentWeightApi
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.CurrentWeightData
import kotlin.coroutines.cancellation.CancellationException

class CurrentWeightLoader(
    private val context: Context,
    private val currentWeightApi: CurrentWeightApi,
    private val loginPreferences: LoginPreferences
) {
    suspend fun loadCurrentWeight(): Result<CurrentWeightData> {
        return try {
            val url = resolveString(context, R.string.BASE_URL) +
                    context.getString(R.string.getCurrentWeight, loginPreferences.getIdSocio())

            val response: CurrentWeightData =
                currentWeightApi.fetchCurrentWeight(url).await()
            SuccessResult(response)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates, since the broader Exception catch
            // below would otherwise turn it into a Failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions from building the URL and from the awaited call both end up here.
            Failure(e)
        }
    }
}
