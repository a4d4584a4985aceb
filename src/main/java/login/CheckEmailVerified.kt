package login

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData

/**
 * VerifyEmailFragment's check: the device-identity call answers 5317 until the member's e-mail is
 * verified. successState is true while it runs and false when done; a refusal puts the server's
 * message in errorState; once verified the settings it returns are kept. loadingState gets the
 * outcome (true: verified), which VerifyEmailObserver shows.
 */
suspend fun CentersSelectionViewModel.checkEmailVerified() {
    successState.postValue(true)
    when (val result = settingsRepository.fetchSettings(uniqueIdDeviceRepository.getDeviceIdentity())) {
        is SuccessResult -> {
            settingsRepository.saveSettings(result.data)
            successState.postValue(false)
            loadingState.postValue(true)
        }

        is Failure -> {
            errorState.postValue((result.error as? ErrorData)?.message ?: "")
            successState.postValue(false)
            loadingState.postValue(false)
        }
    }
}
