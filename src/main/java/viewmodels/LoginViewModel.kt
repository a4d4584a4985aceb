package viewmodels

import actions.LoginAction
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.LoginRepository
import app.core.repository.SettingsRepository
import app.result.Failure
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
import com.zalnerix.R
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Login screen (LoginFragment): the login itself runs in viewmodel.LoginAction; the outcome goes
 * out through the navigation, error, new-version and account-validation events.
 */
class LoginViewModel(
    private val context: Context,
    @JvmField val loginRepository: LoginRepository,
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val centersRepository: CentersRepository,
    @JvmField val uniqueIdDeviceRepository: UniqueIdDeviceRepository
) : ViewModel() {
    val preferences = Preferences(Branding(context))
    val navigationEvent = SingleLiveEvent()
    val errorMessage = SingleLiveEvent()
    val newVersionRequired = SingleLiveEvent()
    val accountValidation = SingleLiveEvent()

    /** One account logs in straight away, a 2FA one is validated first, several go to the selector. */
    fun onAccounts(accounts: List<Account>) {
        when {
            accounts.isEmpty() -> errorMessage.setValue(context.getString(R.string.error_login))
            accounts.size == 1 && accounts[0].isEnabled2FA -> accountValidation.setValue(accounts[0])
            accounts.size == 1 -> loginWithAccount(accounts[0])
            else -> {
                loginRepository.saveAccounts(accounts)
                navigationEvent.setValue(LoginAction.SELECTOR_ACCOUNT)
            }
        }
    }

    /** Code 13000 asks for a newer app; any other error shows its message. */
    fun onLoginError(error: Any?) {
        val errorData = error as? ErrorData
        when {
            errorData?.code == 13000 -> newVersionRequired.setValue(true)
            errorData != null -> errorMessage.setValue(errorData.message)
            else -> errorMessage.setValue(context.getString(R.string.error_login))
        }
    }

    /** Saves the account and its centre, loads the settings and sends the next screen. */
    fun loginWithAccount(account: Account) {
        loginRepository.saveAccount(account)
        centersRepository.saveCenter(CentersData(account.centerId, account.centerName, null, null, false, account.centerRequired2FA, false))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                settingsRepository.fetchSettings(uniqueIdDeviceRepository.getDeviceIdentity())
            }
            when {
                result is SuccessResult -> {
                    settingsRepository.saveSettings(result.data as SettingsData)
                    navigationEvent.setValue(nextAction())
                }
                ((result as Failure).error as? ErrorData)?.code == 5317 -> navigationEvent.setValue(LoginAction.VERIFY_EMAIL)
                else -> errorMessage.setValue(context.getString(R.string.cl_error_code_5000))
            }
        }
    }

    /** The same order as the launch: temporary password, terms, 2FA setup, onboarding, home. */
    private fun nextAction(): LoginAction = when {
        settingsRepository.getMemberPermission().isTemporalPassword -> LoginAction.PASSWORD
        !settingsRepository.getMemberPreferences().terms.isAcceptedLOPD -> LoginAction.TERMS_CONDITIONS
        !settingsRepository.getMemberPermission().isEnabledTOTP2FA && centersRepository.isTwoFactorRequired() -> LoginAction.CONFIG_2FA
        settingsRepository.shouldShowOnBoarding() -> LoginAction.INDUCTION
        else -> LoginAction.HOME
    }

    class Preferences(val branding: Branding)

    /** The app's brand colours. */
    class Branding(private val context: Context) {
        fun primaryColor(): Int = ContextCompat.getColor(context, R.color.colorPrimary)
        fun secondaryColor(): Int = ContextCompat.getColor(context, R.color.colorAccent)
    }
}
