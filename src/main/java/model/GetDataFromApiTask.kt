package model

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Requests the member's settings from the API when the stored configuration is marked out of date:
 * on success the flag is cleared and her pending polls are loaded (the poll or their end on state /
 * message); a failed request posts false on loading, whose retry screen loads them again.
 */
class GetDataFromApiTask(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val result = repository.settingsRepository.loadSettings(repository.uniqueIdDeviceRepository.getDeviceIdentity())
        if (result is SuccessResult) {
            val configuration = repository.configuration
            configuration.preferences.edit().putBoolean(configuration.configurationKey, false).apply()
            viewModel.loadPoll(viewModel.currentPollId)
        } else {
            viewModel.loadEvents.setValue(false)
        }
    }
}
