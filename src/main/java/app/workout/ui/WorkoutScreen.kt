/*
 * Shows a program item's detail in a padded column. There is a loading line, and, only when
 * visible and a model is present, the item's name, date, duration, description and an edit action.
 * It composes into the caller's composer, and taps go to callbackBack and callbackOptions.
 */
package app.workout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.workout.item.WorkoutItemUi
import com.zalnerix.R

/**
 * A program item's detail (WorkoutScaffoldContent): its name, date, duration in minutes and
 * description; tapping the name hands it to callbackBack, the options button calls callbackOptions.
 */
fun WorkoutScreen(
    padding: PaddingValues,
    loading: Boolean,
    visible: Boolean,
    model: WorkoutItemUi?,
    duration: Long,
    date: String,
    callbackBack: (Any) -> Unit,
    callbackOptions: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val content: @Composable () -> Unit = {
        Column(Modifier.padding(padding)) {
            if (loading) Text(stringResource(R.string.program_loading))
            if (visible && model != null) {
                // callbackBack receives the model's name string, not the model itself.
                Text(model.name, Modifier.clickable { callbackBack(model.name) })
                Text(date)
                // duration is in milliseconds and is divided by 60000 with integer division:
                // 5400000 shows 90 min, 125000 shows 2 min.
                Text("${duration / 60000} min")
                model.description?.let { Text(it) }
                // The edit label only signals the tap; what happens next is left to
                // callbackOptions.
                Text(stringResource(R.string.create_workout_edit), Modifier.clickable { callbackOptions() })
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
