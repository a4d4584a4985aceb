/*
 * Draws the workout detail destination. The route's workout data supplies the id used for refresh,
 * while the name, description and item names come from the view model's sheet state and are
 * redrawn whenever that state flow emits. Back and share call their callbacks as given, and
 * refresh passes the workout's id to onRefresh.
 */
package workout.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.workout.ui4.WorkoutViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import workout.navigation.WorkoutDetailDestination

/**
 * The workout detail destination (WorkoutNavHostBuilder): the workout of the entry's route (WorkoutDetailDestination)
 * as the view model holds it, with back, refresh (onRefresh with the workout's id) and share. The program event's
 * callbacks are kept as the builder hands them; this destination has no program event to hand them.
 */
@Suppress("unused")
class WorkoutDetailContent(
    private val onBack: () -> Unit,
    private val viewModel: WorkoutViewModel,
    private val onSelect: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onEdit: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onDelete: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onSave: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onCancel: (WorkoutItemInProgram.WorkoutInProgram) -> Unit,
    private val onRefresh: (String) -> Unit,
    private val onFinish: (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit,
    private val onShare: () -> Unit
) {
    @Composable
    fun renderContent(entry: NavBackStackEntry) {
        // The workout comes from the back stack entry's route arguments, not from the view model;
        // its idWorkout is what refresh sends.
        val workout = WorkoutDetailDestination.data(entry)
        // collectAsState recomposes this content on each new sheet state, so the texts below
        // follow the view model.
        val state by viewModel.sheetState.collectAsState()
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(state.workoutInfo.name.orEmpty(), Modifier.padding(8.dp))
            // The description line is drawn only when the description is non-null.
            state.workoutInfo.description?.let { Text(it, Modifier.padding(8.dp)) }
            // Draws one text line per workout item, in the state's order. A null item name becomes
            // empty text.
            state.workoutItems.forEach { Text(it.name.orEmpty(), Modifier.padding(8.dp)) }
            // The retry string serves as the icon's content description for accessibility. The
            // share icon below is given none.
            Icon(Icons.Filled.Refresh, stringResource(R.string.button_retry),
                Modifier.clickable { onRefresh(workout.idWorkout) }.padding(8.dp))
            Icon(Icons.Filled.Share, null, Modifier.clickable(onClick = onShare).padding(8.dp))
        }
    }
}
