/*
 * Hosts the workouts navigation graph as a NavHost that opens on the list route and takes its
 * destinations from WorkoutNavHostBuilder. The builder receives the back handler, the shared view
 * model, the controller that this host displays, the current context and the workout callbacks,
 * all passed through unchanged.
 */
package workout.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.workout.ui4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/**
 * The workouts graph of program programId (WorkoutScreenContentLauncher): WorkoutNavHostBuilder's list and detail
 * destinations over one view model, starting on the list.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WorkoutNavHost(
    navigator: NavHostController,
    programId: String,
    onBack: () -> Unit,
    viewModel: WorkoutViewModel,
    onSelect: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    onEdit: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    onDelete: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    onSave: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    onCancel: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    onRefresh: (String) -> Unit,
    onFinish: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    onShare: () -> Unit
) {
    // The context must be read here, during composition, because a CompositionLocal can only be
    // read from a composable; the builder gets the plain Context value.
    val context = LocalContext.current
    // The list route string is the start destination, so the graph opens on the list. The same
    // navigator is given to both NavHost and the builder, so the builder works with the controller
    // this host shows.
    NavHost(navigator, WorkoutNavRoutes.list.route, builder = WorkoutNavHostBuilder(onBack, viewModel, navigator, context,
        onSelect, onEdit, onDelete, onSave, onCancel, onRefresh, onFinish, onShare))
}
