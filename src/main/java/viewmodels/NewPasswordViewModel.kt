package viewmodels

import actions.LoginAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.SettingsRepository
import app.core.repository.UpdatePasswordRepository
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The create-new-password screen (CreateNewPasswordFragment), shown after a login with a temporary
 * password: dataEvent tells whether the new password was saved; errorEvent then carries the screen
 * the member goes on to (a LoginAction), in the login's order.
 */
class NewPasswordViewModel(
    @JvmField val settings: SettingsRepository,
    private val updatePasswordRepository: UpdatePasswordRepository,
    private val centersRepository: CentersRepository,
    private val uniqueIdDeviceRepository: UniqueIdDeviceRepository
) : ViewModel() {
    @JvmField val dataEvent = SingleLiveEvent()
    @JvmField val errorEvent = SingleLiveEvent()

    suspend fun updatePassword(password: String) {
        dataEvent.setValue(updatePasswordRepository.updatePassword(password))
    }

    /** Reloads the member's settings (the password is no longer temporary) and sends the next screen. */
    fun next() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                settings.fetchSettings(uniqueIdDeviceRepository.getDeviceIdentity())
            }
            if (result is SuccessResult) {
                settings.saveSettings(result.data as SettingsData)
                errorEvent.setValue(
                    when {
                        !settings.getMemberPreferences().terms.isAcceptedLOPD -> LoginAction.TERMS_CONDITIONS
                        !settings.getMemberPermission().isEnabledTOTP2FA && centersRepository.isTwoFactorRequired() -> LoginAction.CONFIG_2FA
                        settings.shouldShowOnBoarding() -> LoginAction.INDUCTION
                        else -> LoginAction.HOME
                    }
                )
            }
        }
    }
}
