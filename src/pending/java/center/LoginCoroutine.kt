/*
 * Logs in with a chosen account: it saves the account and its centre, clears the external-app
 * preferences, then sends the device identity on the IO dispatcher. The outcome picks the next
 * screen through the loading and action states: a 2FA prompt, the login redirection, or a
 * connection error.
 */
package center

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun AccountSelectorViewModel.loginCoroutine(account: Account) {
    loginRepository.saveAccount(account)
    val center = CentersData(
        centerId = account.centerId,
        centerName = account.centerName,
        isRequired2FA = account.centerRequired2FA
    )
    centerRepository.save(center)
    externalAppsRepository.preferences.edit().clear().apply()
    _loadingState.value = LoadingState(isLoadingEnabled = true)
    val sendIdentity = withContext(Dispatchers.IO) {
        sendIdentityCoroutine()
    }
    if (sendIdentity is SuccessResult) {
        // Only a centre that requires 2FA, for an account without 2FA enabled, leads to the 2FA
        // screen; any other success redirects to login.
        if (account.centerRequired2FA && !account.isEnabled2FA) {
            _loadingState.value = LoadingState(
                isLoadingEnabled = isCenterRequired2FA,
                isCenterRequired2FA = false
            )
            _actionState.value = WorkoutActionType(isRequired2FAUi = true)
        } else {
            _loadingState.value = LoadingState(isLoadingEnabled = false)
            _actionState.value = WorkoutActionType(isLoginRedirection = true)
        }
    } else {
        _loadingState.value = LoadingState(isLoadingEnabled = false)
        _actionState.value = WorkoutActionType(isConnectError = true)
    }
}
