package app.login.accounts

import androidx.lifecycle.ViewModel
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.LoginRepository
import app.core.repository.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The profiles kept by the login, one of which the member picks (ResultActionListener kind 9). */
class AccountSelectorViewModel(
    val loginRepository: LoginRepository,
    val centersRepository: CentersRepository,
    val settingsRepository: SettingsRepository,
    val uniqueIdDeviceRepository: UniqueIdDeviceRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(AccountSelectorState())
}
