/*
 * Draws an exercise from DetailExerciseViewModel.uiState as a scrolling column and sends each user
 * action out through the two callbacks, holding no state of its own. The public function is not
 * itself composable. It builds a composable lambda and runs it with the caller's Composer and
 * changed flags, so the content joins the caller's composition.
 */
package detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import workoutviewmodels.DetailExerciseViewModel

/**
 * One exercise of a workout and its series, as DetailExerciseEditableActivity's shrunk content
 * calls it (composer and changed flags passed in). Where editing is available, a tapped series goes
 * to onCloneSerie (series cloning) and Save to onSave with the exercise as edited; Back goes to
 * onSave with none.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DetailExerciseEditableScreen(
    navController: NavHostController,
    isCreateAction: Boolean,
    isActionEvent: Boolean,
    isEditAvailable: Boolean,
    viewModel: DetailExerciseViewModel,
    onCloneSerie: (Any?) -> Unit,
    onSave: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The lambda captures all of the content's arguments, so only the composer and the changed
    // flags go through invoke.
    val content: @Composable () -> Unit = { DetailExerciseEditable(isEditAvailable, viewModel, onCloneSerie, onSave) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun DetailExerciseEditable(
    isEditAvailable: Boolean,
    viewModel: DetailExerciseViewModel,
    onCloneSerie: (Any?) -> Unit,
    onSave: (Any?) -> Unit,
) {
    // collectAsState re-runs the body whenever uiState emits, so the series list and the Save
    // payload follow the latest exercise.
    val exercise by viewModel.uiState.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.button_back), Modifier.clickable { onSave(null) })
        // Falls back from title to name to an empty string, so an exercise with neither shows a
        // blank line.
        Text(exercise.title ?: exercise.name ?: "")
        exercise.series.forEach { serie ->
            Column(Modifier.padding(4.dp).clickable(enabled = isEditAvailable) { onCloneSerie(serie) }) {
                Text(stringResource(R.string.series_title, serie.numberSerie.toString()))
                // A null type counts as repetitions: volumenValue 12 with no type shows "12 " plus
                // the REPETITIONS abbreviation.
                Text("${serie.volumenValue ?: ""} ${stringResource((serie.volumenType ?: WorkoutVolumenType.REPETITIONS).abbreviation)}")
                Text(stringResource(R.string.serie_load_value, serie.intensityValue ?: ""))
            }
        }
        if (isEditAvailable) {
            Button(onClick = { onSave(exercise) }) { Text(stringResource(R.string.button_save_changes)) }
        }
    }
}
