/*
 * Wraps a refresh as a no-argument callback: invoking the only variant launches
 * LoadNotificationsAction in the view model's scope, so the load follows that view model's
 * lifetime.
 */
package app.tasks.ui

import androidx.lifecycle.viewModelScope
import app.sync.LoadNotificationsAction
import app.sync.NotificationHistoryViewModel
import kotlinx.coroutines.launch

sealed class RefreshAction : () -> Unit {

    override fun invoke() = when (this) {
        is FirstVariant -> {
            viewModel.viewModelScope.launch {
                LoadNotificationsAction(viewModel, null).invokeSuspend(Unit)
            }

            Unit
        }
    }

    data class FirstVariant(
        val viewModel: NotificationHistoryViewModel
    ) : RefreshAction()
}
