/*
 * Chooses between two configurations of the shared top bar. Both show onBack as the title and pass
 * backIcon as the back action only when status is false, passing null when it is true. The first
 * variant also drops the navigation icon when status is true and places the task actions section
 * in the trailing slot, sharing mutableState as its menu flag. The second variant shows a
 * create-plan action only when permission allows it, and wires a filter callback to viewModel2.
 */
package app.tasks.ui

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.sync.NotificationHistoryViewModel
import app.time.CreateTrainingPlan
import app.ui.topbar.AppTopBar
import app.workout.ui2.FilterActionCallback
import app.workout.ui4.MyTrainingViewModel

sealed class TaskBottomBar {

    @Composable
    fun Content() = when (this) {
        is FirstVariant -> {
            AppTopBar(
                text = onBack,
                onBack = when (status) {
                    true -> null
                    false -> backIcon
                },
                visibility = when (status) {
                    true -> null
                    false -> WorkoutActionType.navigationIcon
                },
                trailingActions = {
                    TaskActionsSection.FirstVariant(
                        viewModel = viewModel,
                        onClick = mutableState,
                        taskId = taskId
                    ).Content()
                },
                containerColor = topBarContainerColor
            )
        }

        is SecondVariant -> {
            AppTopBar(
                text = onBack,
                onBack = when (status) {
                    true -> null
                    false -> backIcon
                },
                // Only members allowed to create training plans get the create action
                trailingActions = when {
                    // A null permissions value counts as not allowed, since only an exact true
                    // passes this check.
                    state.permissions.value?.canCreateTrainingPlan == true -> {
                        { CreateTrainingPlan(navController) }
                    }

                    else -> {
                        null
                    }
                },
                onFilter = remember(viewModel2) {
                    FilterActionCallback(viewModel2)
                },
                containerColor = topBarContainerColor
            )
        }
    }

    data class FirstVariant(
        val onBack: String,
        val status: Boolean,
        val backIcon: () -> Unit,
        val viewModel: NotificationHistoryViewModel,
        val mutableState: MutableState<Boolean>,
        val taskId: Color,
        val topBarContainerColor: TopAppBarColors
    ) : TaskBottomBar()

    data class SecondVariant(
        val onBack: String,
        val status: Boolean,
        val backIcon: () -> Unit,
        val state: MyTrainingViewModel,
        val navController: Color,
        val viewModel2: Any?,
        val topBarContainerColor: TopAppBarColors
    ) : TaskBottomBar()
}
