/*
 * Composable body that forwards the navigation, refresh, retry, week selection and workout action
 * callbacks, together with the view model, to ProgramRoute.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.program.ProgramViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class ProgramScreenWrapper(
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val title: String,
    private val onWorkoutAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean?) -> Unit,
    private val onWeekSelected: (Any) -> Unit,
    private val viewModel: ProgramViewModel,
    private val flags: Int,
    private val mask: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The stored flags, with their lowest bit set, pass through updateChangedFlags and become
        // ProgramRoute's first change mask. The stored mask is passed unchanged as the second.
        val updateChangedFlags = updateChangedFlags(flags or 1)
        ProgramRoute(
            onRetry = onRetry,
            onRefresh = onRefresh,
            onNavigateBack = onNavigateBack,
            title = title,
            onWorkoutAction = onWorkoutAction,
            onWeekSelected = onWeekSelected,
            viewModel = viewModel,
            composer = composer,
            changed = updateChangedFlags,
            changed1 = mask
        )
    }
}
