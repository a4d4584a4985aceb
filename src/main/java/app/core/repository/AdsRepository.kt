/*
 * Fetches the ads data over the network and wraps the outcome in a Result instead of throwing. The
 * request URL is a base URL plus a path resource, and the stored ad id is sent when one exists.
 */
package app.core.repository

import android.content.Context
import com.zalnerix.R
import api.retrofit.AdsApi
import app.core.storage.AdsPreferences
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ads.AdsData
import util.UrlUtils
import kotlin.coroutines.cancellation.CancellationException

class AdsRepository(
    private val context: Context,
    private val adsApi: AdsApi,
    private val adsPreferences: AdsPreferences
) {

    @JvmField val preferences: AdsPreferences = adsPreferences

    suspend fun loadAds(): Result<AdsData> {
        return try {
            val baseUrl = UrlUtils.getBaseUrl(context, R.string.url_base_ads)
            val path = context.getString(R.string.ruta_get_ads)
            val completeUrl = "$baseUrl$path"

            val savedIdAds = adsPreferences.getIdAds()
            // A blank stored id is sent as null, never as an empty string.
            val idAds = if (savedIdAds.isBlank()) {
                null
            } else {
                savedIdAds
            }

            adsApi.getAds(
                completeUrl,
                idAds
            ).await()?.let { ads ->
                SuccessResult(ads)
            } ?: run {
                // A null body also counts as a failure, with a bare Exception.
                Failure(
                    Exception()
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of returning a Failure.
            throw e
        } catch (e: Exception) {
            Failure(
                e
            )
        }
    }
}
