package exercises.bank

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui4.ExerciseDetailState
import com.zalnerix.R
import core.navigation.actions.NavigationAction
import exercises.navigation.NavControllerAction

/**
 * The exercise of a workout (first destination of the exercise graph): its title opens its info, its
 * rest time opens the rest-time screen, and back hands the exercise to onDismiss. When the exercise is
 * active and editable, Finish asks onConfirm first and then hands it on too. Nothing is tappable while
 * loading.
 */
@Composable
fun ExercisesBankScreen(
    onDismiss: (Any?) -> Unit,
    viewModel: ExerciseDetailState,
    isActive: Boolean,
    isEditable: Boolean,
    isLoading: Boolean,
    onConfirm: (() -> Unit) -> Unit,
    onNavigate: NavControllerAction,
    onOpen: NavigationAction
) {
    val exercise = viewModel.exercise
    val enabled = !isLoading
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable(enabled) { onDismiss(exercise) }.padding(8.dp))
        Text(exercise.title.orEmpty(), Modifier.clickable(enabled) { onOpen(exercise) }.padding(8.dp))
        Text("%02d:%02d".format(exercise.restTime / 60, exercise.restTime % 60),
            Modifier.clickable(enabled) { onNavigate(exercise) }.padding(8.dp))
        if (isActive && isEditable) {
            Text(stringResource(R.string.button_finish),
                Modifier.clickable(enabled) { onConfirm { onDismiss(exercise) } }.padding(8.dp))
        }
    }
}
