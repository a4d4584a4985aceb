package app.login.accounts

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the picked profile the session (its token and centre) and loads its settings from the
 * server; the state then holds the profile as selected.
 */
class SelectAccountCoroutine(
    private val viewModel: AccountSelectorViewModel,
    private val account: Account,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginRepository.saveAccount(account)
        viewModel.centersRepository.saveCenter(
            CentersData(account.centerId, account.centerName, null, null, false, account.centerRequired2FA, false)
        )
        viewModel.settingsRepository.loadSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
        viewModel.uiState.value = AccountSelectorState(selectedAccount = account)
    }
}
