/*
 * Fetches the new-message flag on IO, stores it in requestInFlight, then calls
 * refreshNotificationState.
 */
package app.home3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateFlag() {
    val hasNewMessages = withContext(Dispatchers.IO) {
        fetchFlag()
    }
    requestInFlight.set(hasNewMessages)
    refreshNotificationState()
}
