/*
 * Turns the loading indicator on, waits 300 ms, then loads the accounts.
 */
package center

import kotlinx.coroutines.delay

internal inline suspend fun AccountSelectorViewModel.loadingDelayCoroutine() {
    _loadingState.value = LoadingState(isLoadingEnabled = true)
    delay(300)
    loadAccounts()
}
