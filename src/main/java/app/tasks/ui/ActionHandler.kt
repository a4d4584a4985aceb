/*
 * Turns a picked value into a view-model action, with each variant serving as an Any?-to-Unit
 * callback. The first variant clears its boolean flag and, for RELOAD, launches a reload in the
 * view model's scope. The second variant stores the value as filter text and launches filtering.
 */
package app.tasks.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sync.FilterNotificationsAction
import app.sync.NotificationHistoryViewModel
import app.sync.ReloadNotificationsAction
import kotlinx.coroutines.launch

sealed class ActionHandler : (Any?) -> Unit {

    override fun invoke(value: Any?) = when (this) {
        is FirstVariant -> {
            onDismiss.value = false

            // A value that is not a ComponentType throws here, after the flag has already been
            // cleared.
            when (value as ComponentType) {
                ComponentType.RELOAD -> {
                    viewModel.viewModelScope.launch {
                        ReloadNotificationsAction(viewModel)
                    }
                }

                else -> {

                }
            }

            Unit
        }

        is SecondVariant -> {
            // A value that is not a String throws here, before any filtering starts.
            onFilter.value = value as String

            viewModel.viewModelScope.launch {
                FilterNotificationsAction(viewModel, value, null).invokeSuspend(Unit)
            }

            Unit
        }
    }

    data class FirstVariant(
        val viewModel: NotificationHistoryViewModel,
        val onDismiss: MutableState<Boolean>
    ) : ActionHandler()

    data class SecondVariant(
        val viewModel: NotificationHistoryViewModel,
        val onFilter: MutableState<Any?>
    ) : ActionHandler()
}
