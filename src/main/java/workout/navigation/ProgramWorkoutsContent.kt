/*
 * Draws the program workouts screen for a nav entry, passing the view model and the callbacks
 * through and wrapping only onBack.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import workout.program.actions.WrappedAction
import workout.program.ui.ProgramWorkoutsScreen
import app.schedule.BaseWorkoutViewModel

class ProgramWorkoutsContent(
    private val viewModel: BaseWorkoutViewModel,
    private val onBack: () -> Unit,
    private val onEdit: (String?) -> Unit,
    private val onSelect: (String?, Boolean?) -> Unit,
    private val onDelete: (String?, String?, Boolean?) -> Unit,
    private val onSave: (Boolean) -> Unit,
    private val onCancel: (String?) -> Unit,
    private val onRefresh: (String?, String?) -> Unit,
    private val onShare: () -> Unit
) {
    @Composable
    fun renderContent(entry: NavBackStackEntry) {
        // Remembering keyed on onBack keeps one WrappedAction across recompositions and builds a
        // new one only when onBack changes.
        val onBackAction = remember(onBack) { WrappedAction(onBack, 5) }
        // The remaining callbacks keep the constructor order and reach the screen unwrapped.
        ProgramWorkoutsScreen(
            viewModel,
            onBackAction,
            onEdit,
            onSelect,
            onDelete,
            onSave,
            onCancel,
            onRefresh,
            onShare
        )
    }
}
