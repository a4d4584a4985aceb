/*
 * Loads a page on IO. Success clears the notifications and reloads them; failure publishes an
 * error state.
 */
package app.sync

import app.result.Failure
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationHistoryViewModel.SyncStateLoader(page: Int) {
    when (withContext(Dispatchers.IO) { LoadDialogFragment(page) }) {
        is Success -> {
            allNotifications = emptyList()
            // With pageSize 20 and pageIndex 40 this passes 60; with pageIndex 0 it passes 20.
            loadMoreNotifications(0, if (pageIndex != 0) pageSize + pageIndex else pageSize, true)
        }

        is Failure -> {
            uiStateFlow.value = NotificationHistoryUiState(error = true)
        }
    }
}
