package app.dialogs

import androidx.compose.runtime.Composable
import exercises.ui.ExerciseInfoScreen

/** An exercise's info destination (RouteContent 17, 19, 21 and the rest): the app's exercise info screen. */
object ExerciseDialogs {
    @Composable
    fun showDialog(idExercise: String, titleExercise: String, onBack: () -> Unit) = ExerciseInfoScreen(idExercise, titleExercise, onBack)
}
