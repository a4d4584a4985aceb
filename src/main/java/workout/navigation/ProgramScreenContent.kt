/*
 * Draws the exercises bank screen for a nav entry. The seven constructor values are forwarded
 * unchanged, and two navigation actions over the same controller are added.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import core.navigation.actions.NavigationAction
import exercises.bank.ExercisesBankScreen
import exercises.navigation.NavControllerAction
import app.workout.ui4.ExerciseDetailState

class ProgramScreenContent(
    private val onDismiss: (Any?) -> Unit,
    private val viewModel: ExerciseDetailState,
    private val isActive: Boolean,
    private val isEditable: Boolean,
    private val isLoading: Boolean,
    private val onConfirm: (() -> Unit) -> Unit,
    private val navigator: NavHostController
) {
    @Composable
    fun renderContent(entry: NavBackStackEntry) {
        // Both actions are built anew on every recomposition, so the screen receives fresh
        // instances each time.
        val onNavigate = NavControllerAction(navigator, 4)
        val onOpen = NavigationAction(navigator, 12)
        // Arguments follow the order the constructor declares them, with the two actions last.
        ExercisesBankScreen(
            onDismiss,
            viewModel,
            isActive,
            isEditable,
            isLoading,
            onConfirm,
            onNavigate,
            onOpen
        )
    }
}
