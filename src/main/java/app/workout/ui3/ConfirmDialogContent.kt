/*
 * Renders a warning confirm dialog for the workout detail screen only while hideDialog is false.
 * Its confirm action goes to PlanActionCallback branch 2 and its dismiss action to branch 3, and
 * both branches launch work in the view model's scope.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.workout.item.WorkoutDetailViewModel
import app.ui.sections.ConfirmDialog
import com.zalnerix.R

class ConfirmDialogContent(
    private val hideDialog: Boolean,
    private val dismissible: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val viewModel: WorkoutDetailViewModel
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        if (!hideDialog) {
            // The same dismissible flag feeds both dismissible and cancelable, so the dialog
            // either allows every dismiss path or none.
            ConfirmDialog(
                title = stringResource(id = R.string.warning),
                dismissible = dismissible,
                cancelable = dismissible,
                containerColor = containerColor,
                contentColor = contentColor,
                confirmButtonText = stringResource(id = R.string.error_update_data),
                onConfirm = PlanActionCallback(viewModel, 2),
                onDismiss = PlanActionCallback(viewModel, 3),
                composer = composer,
                changed = 0,
                changed1 = 0,
            )
        }
    }
}
