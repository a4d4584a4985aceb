/*
 * Runs after a successful login. It fetches the member's settings for this device's identity off
 * the main thread and saves them. It then chooses the next LoginAction from the saved permissions,
 * the saved preferences and the centre's 2FA rule, and puts it in accountAction.
 */
package login

import actions.LoginAction
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a profile's login (LoginViewModel.onLoginSuccess): loads the member's settings with this
 * device and sends where the selector goes next, in the launch's order.
 */
class LoginSuccessTask(private val viewModel: LoginViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settingsRepository = viewModel.settingsRepository
        // The fetch runs on Dispatchers.IO; withContext then returns to the caller's dispatcher
        // for the remaining steps.
        val result = withContext(Dispatchers.IO) {
            settingsRepository.fetchSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
        }
        // The branches are tried in order and the first match wins: a member with a temporary
        // password and unaccepted terms gets PASSWORD, and CONFIG_2FA needs both 2FA off for the
        // member and the centre requiring it.
        val action = when {
            result is SuccessResult -> {
                settingsRepository.saveSettings(result.data as SettingsData)
                when {
                    settingsRepository.getMemberPermission().isTemporalPassword -> LoginAction.PASSWORD
                    !settingsRepository.getMemberPreferences().terms.isAcceptedLOPD -> LoginAction.TERMS_CONDITIONS
                    !settingsRepository.getMemberPermission().isEnabledTOTP2FA && viewModel.centersRepository.isTwoFactorRequired() -> LoginAction.CONFIG_2FA
                    settingsRepository.shouldShowOnBoarding() -> LoginAction.INDUCTION
                    else -> LoginAction.HOME
                }
            }
            ((result as Failure).error as? ErrorData)?.code == 5317 -> LoginAction.VERIFY_EMAIL
            else -> LoginAction.NONE
        }
        // A failure whose ErrorData code is 5317 gives VERIFY_EMAIL; any other failure, or an
        // error that is not ErrorData, gives NONE.
        viewModel.accountAction.setValue(action)
    }
}
