/*
 * Fetches assistant progress on the IO dispatcher and posts a YourAssistantState to stateFlow:
 * progress of 100 or more stores a completion flag and posts no data, lower progress posts the
 * data, and a failure posts the completion state without storing the flag.
 */
package app.dataloaders

import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun YourAssistantViewModel.updateAssistantProgress() {
    val responseBody = withContext(Dispatchers.IO) { fetchAssistant() }
    when (responseBody) {
        is SuccessResult -> {
            val data = responseBody.data
            if (data.percentageProgress >= 100) {
                // Progress is complete: remember it and show the empty state.
                braveVanPreferences.prefs.edit()
                    .putBoolean(braveVanPreferences.completeKey, true).apply()
                stateFlow.value = YourAssistantState(false, null, 3)
            } else {
                // The user's name is written into the fetched data before it is posted.
                data.name = settingsRepository.getUserName()
                stateFlow.value = YourAssistantState(false, data, 1)
            }
        }

        is Failure -> {
            stateFlow.value = YourAssistantState(false, null, 3)
        }

        else -> Unit
    }
}
