/*
 * Handles a choice from the serie options sheet. It first hides the sheet, then reads the serie
 * the sheet was opened for. It then stages an edit, opens exercise editing, forwards the serie for
 * adding, or launches its deletion.
 */
package app.workout.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.util.EditSerieConfig
import app.workout.ui4.SerieEditViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import ui.workout2.SuperSerieAction
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SerieOptionsCoroutine(
    private val sheetState: SheetState,
    private val action: SuperSerieAction,
    private val onSerieAction: (WorkoutSeries) -> Unit,
    private val viewModel: SerieEditViewModel,
    private val onEditExercise: (String, String) -> Unit,
    private val optionsState: MutableState<ElementsToSheetModalOptions?>,
    private val pendingEdit: MutableState<EditSerieConfig?>
) {
    suspend operator fun invoke() {
        // hide suspends until the sheet is hidden, so every action, even an unhandled one, runs
        // with the sheet closed.
        sheetState.hide()
        // The options state must hold a SerieOptionsMenu; any other value, including null, throws
        // ClassCastException before any action runs.
        val serie = (optionsState.value as ElementsToSheetModalOptions.SerieOptionsMenu).serie

        when (action) {
            SuperSerieAction.EditSerie -> {
                // Only stages the edit by copying the serie's values into pendingEdit, with edit
                // mode on; nothing is saved here.
                pendingEdit.value = EditSerieConfig(
                    isEditMode = true,
                    idSerie = serie.idWorkoutExercise,
                    numberSerie = serie.numberSerie,
                    volumeValue = serie.volumenValue,
                    volumeType = serie.volumenType,
                    intensityValue = serie.intensityValue,
                    intensityType = serie.intensityType,
                    effortValue = serie.effortValue,
                    effortType = serie.effortType
                )
            }

            SuperSerieAction.EditExercise -> {
                val exerciseId = viewModel.exercise.idExercise.toString()
                val exerciseName = viewModel.exercise.title ?: ""
                onEditExercise(exerciseId, exerciseName)
            }

            SuperSerieAction.Add -> {
                onSerieAction(serie)
            }
            SuperSerieAction.Delete -> {
                val numberSerie = serie.numberSerie
                // Deletion runs in viewModelScope, so it continues even if the scope running this
                // coroutine is cancelled.
                viewModel.viewModelScope.launch { viewModel.deleteSerie(numberSerie) }
            }

            else -> {}
        }
    }
}
