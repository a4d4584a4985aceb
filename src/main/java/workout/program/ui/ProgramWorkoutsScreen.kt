/*
 * Shows a program's workout as a padded column driven by the view model's sheetState flow. The
 * column holds a back link, the workout's name, its optional description, one indented line per
 * item, and a share link. Each emission of sheetState recomposes the column. Only two entries can
 * be tapped: the back link runs onBack and the share link runs onShare.
 */
package workout.program.ui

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
import app.schedule.BaseWorkoutViewModel
import com.zalnerix.R
import workout.program.actions.WrappedAction

/**
 * A program's workout (the view model's sheet state): back, its name, description and items;
 * Share calls onShare.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProgramWorkoutsScreen(
    viewModel: BaseWorkoutViewModel,
    onBack: WrappedAction,
    onEdit: (String?) -> Unit,
    onSelect: (String?, Boolean?) -> Unit,
    onDelete: (String?, String?, Boolean?) -> Unit,
    onSave: (Boolean) -> Unit,
    onCancel: (String?) -> Unit,
    onRefresh: (String?, String?) -> Unit,
    onShare: () -> Unit
) {
    // collectAsState collects while this composable is in composition and turns each new value
    // into a recomposition; the delegate always yields the latest sheet.
    val sheet by viewModel.sheetState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        // WrappedAction is itself a () -> Unit, so it can be used directly as the click handler.
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        Text(sheet.workoutInfo.name.orEmpty(), Modifier.padding(8.dp))
        // A null description leaves out the whole line, whereas a null name still produces an
        // empty line.
        sheet.workoutInfo.description?.let { Text(it, Modifier.padding(8.dp)) }
        // Items are shown in list order; an item with a null name gives an empty indented line.
        sheet.workoutItems.forEach { Text(it.name.orEmpty(), Modifier.padding(start = 16.dp)) }
        Text(stringResource(R.string.share_workout_title), Modifier.clickable(onClick = onShare).padding(8.dp))
    }
}
