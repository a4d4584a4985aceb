/*
 * Shows one bank exercise. Back goes through BackNavigationAction, which pops the graph or calls
 * its fallback, and Select hands the item to CallbackAction.
 */
package exercises.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import exercises.callbacks.CallbackAction
import exercises.details.navigation.BackNavigationAction

/** An exercise of the bank: its title, muscle group and description; Select hands it on when it can be chosen. */
@Composable
fun ExerciseDetailsScreen(
    onClose: BackNavigationAction,
    item: ExerciseBankItem,
    isSelectable: Boolean,
    onSelected: CallbackAction
) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onClose).padding(8.dp))
        Text(item.title, Modifier.padding(8.dp))
        // There is no muscle-group line when the exercise has none.
        item.groupMuscle?.let { Text(it, Modifier.padding(8.dp)) }
        // A null description shows the no-description text instead.
        Text(item.description ?: stringResource(R.string.exercise_no_description), Modifier.padding(8.dp))
        // Select exists only when isSelectable, so browsing cannot choose an exercise.
        if (isSelectable) {
            // The whole item goes to onSelected, which casts it back to ExerciseBankItem.
            Text(stringResource(R.string.button_selector_default), Modifier.clickable { onSelected(item) }.padding(8.dp))
        }
    }
}
