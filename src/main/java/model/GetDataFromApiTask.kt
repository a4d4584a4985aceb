package model

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Requests the member's settings from the API when the stored configuration is marked out of date:
 * state is false and loading true while the request runs; on success the flag is cleared and data gets the centre's
 * settings, otherwise error is set (and message to the server's text, when it sent one).
 */
class GetDataFromApiTask(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        viewModel.state.value = false
        viewModel.loading.value = true
        val result = repository.settingsRepository.loadSettings(repository.uniqueIdDeviceRepository.getDeviceIdentity())
        viewModel.loading.value = false
        viewModel.state.value = true
        if (result is SuccessResult) {
            val configuration = repository.configuration
            configuration.preferences.edit().putBoolean(configuration.configurationKey, false).apply()
            viewModel.data.value = repository.settingsRepository.getCenterSettingAndPermission()
        } else {
            ((result as? Failure)?.error as? ErrorData)?.let { viewModel.message.value = it.message }
            viewModel.error.value = true
        }
    }
}
