package app.checks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** The exercise destination of the workout templates (RouteContent 16). */
object CheckedBindingAdapters {
    /** An exercise of a workout: its title (or the text given), which opens the exercise's detail (its id and title); back leaves it. */
    @Composable
    fun showTextInput(onBack: () -> Unit, onNavigate: (Any?, Any?) -> Unit, text: String, exercise: workout.navigation.ExerciseState, options: Int) {
        val item = exercise.exercise
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
            Text(text.ifEmpty { item.title.orEmpty() }, Modifier.clickable { onNavigate(item.idExercise.toString(), item.title.orEmpty()) }.padding(8.dp))
            item.description?.let { Text(it, Modifier.padding(8.dp)) }
        }
    }
}
