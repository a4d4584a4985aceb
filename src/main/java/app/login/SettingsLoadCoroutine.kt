/*
 * Loads settings off the main thread; on success it saves them and moves to the next screen, and
 * on failure it picks a destination or a generic error message from the error code.
 */
package app.login

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.LoginDestination
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.R

suspend fun settingsLoadCoroutine(viewModel: LoginNavigationViewModel) {
    val result = withContext(Dispatchers.IO) {
        viewModel.loadSettings()
    }
    // A result that is neither SuccessResult nor Failure gets no save, navigation or message.
    if (result is SuccessResult) {
        viewModel.settingsRepository.saveSettings(result.data as SettingsData)
        viewModel.navigateToNextScreen()
    } else if (result is Failure) {
        try {
            // If the error is not ErrorData, the cast throws and the catch gives the same generic
            // message as any unlisted code.
            when ((result.error as ErrorData).code) {
                5317 -> {
                    viewModel.destinationEvent.h(LoginDestination.VERIFY_EMAIL)
                }
                else -> viewModel.errorEvent.h(viewModel.context.getString(R.string.cl_error_code_5000))
            }
        } catch (e: Exception) {
            viewModel.errorEvent.h(viewModel.context.getString(R.string.cl_error_code_5000))
        }
    }
}
