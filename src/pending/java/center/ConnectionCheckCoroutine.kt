/*
 * Checks the account's connection on the IO dispatcher. On success it wipes the stored session and
 * reports the connected state through the view model's action state; on failure it reports a
 * connection error.
 */
package center

import app.result.Failure
import app.result.SuccessResult
import app.session.SessionCache
import app.storage.StorageCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AccountSelectorViewModel.connectionCheckCoroutine() {
    // The 200 ms pause runs after the check returns and before its result is examined.
    when (withContext(Dispatchers.IO) { loadDataCoroutine() }.also { delay(200) }) {
        is SuccessResult -> {
            val repository = logoutRepository
            repository.clearSession()
            StorageCleaner.clear(repository.context)
            try {
                SessionCache.current = null
            } catch (e: Exception) {
                // failures while resetting the cache are ignored
            }
            repository.sessionStore.cachedSession = null
            // Both the global cache and the store's cached session are cleared before the
            // connected state is published.
            _actionState.value = WorkoutActionType(connectedUi = true)
        }

        is Failure -> _actionState.value = WorkoutActionType(connectErrorUi = true)
    }
}
