/*
 * Loads the whole exercise list and picks the one whose id, as text, equals idExercise. It shows
 * that exercise's muscle group, and its series by repetitions, under the given title.
 */
package exercises.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.result.SuccessResult
import com.zalnerix.R
import org.koin.compose.koinInject
import repository.ExerciseRepository
import workoutdata.WorkoutExercise

/**
 * The info of an exercise of the centre's bank, found by its id: its title, muscle group, series and
 * repetitions; an error line when the bank has no such exercise.
 */
@Composable
fun ExerciseInfoScreen(idExercise: String, title: String, onBack: () -> Unit) {
    val repository: ExerciseRepository = koinInject()
    var exercise by remember { mutableStateOf<WorkoutExercise?>(null) }
    // This flag tells a finished search from one still running, so the error line waits until the
    // load ends.
    var loaded by remember { mutableStateOf(false) }
    LaunchedEffect(idExercise) {
        val result = repository.getExercises()
        // A failed result and an unknown id both leave exercise null.
        exercise = (result as? SuccessResult)?.data?.firstOrNull { it.id.toString() == idExercise }
        loaded = true
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        // The title comes from the caller and shows before loading ends.
        Text(title, Modifier.padding(8.dp))
        val shown = exercise
        if (shown != null) {
            shown.muscleGroup?.let { Text(it, Modifier.padding(8.dp)) }
            // For example, 4 series of 12 repetitions read "4 x 12".
            Text("${shown.series} x ${shown.repetitions}", Modifier.padding(8.dp))
        } else if (loaded) {
            // Shown only after a finished search found nothing.
            Text(stringResource(R.string.exercise_details_generic_error_message), Modifier.padding(8.dp))
        }
    }
}
