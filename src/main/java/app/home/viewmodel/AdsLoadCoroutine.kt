/*
 * Loads ads on the IO dispatcher and publishes them on events only when their id differs from the
 * id saved in preferences; a matching id or a failure publishes null.
 */
package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ads.AdsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsViewModel.AdsLoadCoroutine() {
    val raw = withContext(Dispatchers.IO) { CachedFetchCoroutine() }
    when (raw) {
        is SuccessResult -> {
            val data = raw.data as AdsData
            events.value = if(data.id != adsRepository.preferences.getIdAds()) {
                data
            } else {
                null
            }
        }
        is Failure -> events.value = null
        else -> {}
    }
}
