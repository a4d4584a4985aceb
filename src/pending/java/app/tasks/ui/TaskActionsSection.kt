/*
 * Builds a per-task overflow control: a 24 dp icon button that opens a filter menu with a single
 * RELOAD entry. The first variant owns the button, sets the shared flag to true on click and
 * renders the second variant as the button's content. The second variant draws the more icon and
 * the menu. The same MutableState is the menu's expanded flag, which onDismiss clears, as does
 * ActionHandler.FirstVariant when an entry is picked.
 */
package app.tasks.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.FilterMenu
import app.sync.NotificationHistoryViewModel

sealed class TaskActionsSection {

    @Composable
    fun Content() = when (this) {
        is FirstVariant -> {
            IconButton(
                modifier = Modifier.size(24.dp),
                onClick = remember {
                    {
                        onClick.value = true
                    }
                }
            ) {
                SecondVariant(viewModel, onClick, taskId).Content()
            }
        }

        is SecondVariant -> {
            Icon(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = "Acciones para tarea",
                tint = taskId
            )

            FilterMenu(
                expanded = onClick.value,
                onFilterSelected = ActionHandler.FirstVariant(viewModel, onClick),
                filters = mapOf(
                    ComponentType.RELOAD to stringResource(R.string.semanal)
                ),
                onDismiss = remember {
                    {
                        onClick.value = false
                    }
                }
            )
        }
    }

    data class FirstVariant(
        val viewModel: NotificationHistoryViewModel,
        val onClick: MutableState<Boolean>,
        val taskId: Color
    ) : TaskActionsSection()

    data class SecondVariant(
        val viewModel: NotificationHistoryViewModel,
        val onClick: MutableState<Boolean>,
        val taskId: Color
    ) : TaskActionsSection()
}
