/*
 * Fetches assistant progress on the IO dispatcher and publishes it through events.
 */
package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.AssistantProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BraveVanViewModel.AssistantProgressCoroutine() {
    val raw = withContext(Dispatchers.IO) { AssistantFetchCoroutine() }
    when (raw) {
        is SuccessResult<*> -> {
            (raw.data as AssistantProgressData).also { data ->
                if (data.percentageProgress >= 100) {
                    // At 100 percent or more, the completion flag is saved and null is published,
                    // so nothing is shown. Below that, the center name is filled in before the
                    // data is published.
                    braveVanPreferences.prefs.edit()
                        .putBoolean(braveVanPreferences.completeKey, true)
                        .apply()
                    events.value = null
                } else {
                    data.name = centerRepository.getCenterName()
                    events.value = data
                }
            }
        }
        is Failure<*> -> events.value = null
        else -> {}
    }
}
