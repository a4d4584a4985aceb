/*
 * Draws the workout list destination from the view model's sheet state: a back action, the
 * workout's name (which navigates to the detail destination) and one line per workout item.
 */
package workout.list

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.workout.ui2.WorkoutTemplateData
import app.workout.ui4.WorkoutViewModel
import com.zalnerix.R
import workout.navigation.WorkoutDetailDestination

/**
 * The workout list destination (WorkoutNavHostBuilder): the view model's workout (its sheet state) with its items;
 * the workout's name opens its details. context and kind are kept as the builder hands them.
 */
@Suppress("unused")
class WorkoutListContent(
    private val onBack: () -> Unit,
    private val viewModel: WorkoutViewModel,
    private val navigator: NavHostController,
    private val context: Context,
    private val kind: Int
) {
    @Composable
    fun renderContent(entry: NavBackStackEntry) {
        // Collected as Compose state, so the name and items redraw when the sheet state changes.
        val state by viewModel.sheetState.collectAsState()
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(state.workoutInfo.name.orEmpty(), Modifier.clickable {
                // The detail route is built from the view model's workoutId and the sheet's
                // canEdit flag, with an empty string and false for the other two
                // WorkoutTemplateData fields.
                navigator.navigate(WorkoutDetailDestination.createRoute(
                    WorkoutTemplateData(viewModel.workoutId, state.workoutInfo.canEdit, "", false)))
            }.padding(8.dp))
            // A null item name is shown as empty text.
            state.workoutItems.forEach { Text(it.name.orEmpty(), Modifier.padding(8.dp)) }
        }
    }
}
