/*
 * Hosts the exercise graph on the given controller, opening on the bank route; the destinations
 * and their wiring come from WorkoutNavGraphAdapter.
 */
package exercises.bank.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.workout.ui4.ExerciseDetailState
import workout.navigation.ExerciseNavRoutes
import workout.navigation.WorkoutNavGraphAdapter

/** The exercise graph (WorkoutNavGraphAdapter's destinations), starting on the exercise. */
@Composable
fun ExercisesBankNavHost(
    navigator: NavHostController,
    isActive: Boolean,
    isEditable: Boolean,
    isLoading: Boolean,
    state: ExerciseDetailState,
    onDismiss: (Any?) -> Unit,
    onConfirm: (() -> Unit) -> Unit
) {
    // The same navigator goes into the adapter, so its destinations move within this host.
    NavHost(navigator, ExerciseNavRoutes.bank,
        builder = WorkoutNavGraphAdapter(onDismiss, state, isActive, isEditable, isLoading, onConfirm, navigator))
}
