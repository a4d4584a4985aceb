package center

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.LoginRepository
import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.launch

/**
 * The accounts the member can switch between (AccountSelectorFragment, shared by the fragments of
 * its activity): the accounts kept by the last login and the one whose session is in use.
 */
class HomeTabState(
    private val loginRepository: LoginRepository,
    private val centersRepository: CentersRepository,
    private val settingsRepository: SettingsRepository,
    private val uniqueIdDeviceRepository: UniqueIdDeviceRepository
) : ViewModel() {
    val userList = UserList(loginRepository.getAccounts())
    val currentUser = CurrentUser()

    class UserList(val itemUserList: List<Account>)

    inner class CurrentUser {
        /** The listed account whose token is the session's, if any. */
        var currentUser by mutableStateOf(
            userList.itemUserList.firstOrNull { it.token == loginRepository.preferences.getAccessToken() }
        )
            private set

        /** Makes the account the session (its token and centre) and loads its settings from the server. */
        fun select(account: Account) {
            loginRepository.saveAccount(account)
            centersRepository.saveCenter(
                CentersData(account.centerId, account.centerName, null, null, false, account.centerRequired2FA, false)
            )
            currentUser = account
            viewModelScope.launch {
                settingsRepository.loadSettings(uniqueIdDeviceRepository.getDeviceIdentity())
            }
        }
    }
}
