package com.zalnerix.workout.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import workoutviewmodels.DetailExerciseViewModel

/**
 * One exercise of a workout, editable: its rest time (in steps of 15 s) and its series, each with
 * its volume and its load, which can be added and deleted. Edits go to the activity's
 * DetailExerciseViewModel.
 */
@Composable
fun DetailExerciseScreen(
    windowSize: WindowSizeClass,
    onBackPressed: () -> Unit,
    actionsScreen: (Any) -> Unit,
    viewModel: DetailExerciseViewModel = (LocalContext.current as DetailExerciseEditableActivity).viewModel
) {
    val exercise by viewModel.uiState.collectAsState()
    val padding = if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) 16.dp else 32.dp
    Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.button_back), Modifier.clickable { onBackPressed() })
        Text(exercise.title ?: exercise.name ?: "")
        Row {
            Text("−", Modifier.padding(4.dp).clickable { viewModel.changeRestTime(exercise.restTime - 15) })
            Text(stringResource(R.string.serie_rest_time, exercise.restTime), Modifier.padding(4.dp))
            Text("+", Modifier.padding(4.dp).clickable { viewModel.changeRestTime(exercise.restTime + 15) })
        }
        exercise.series.forEachIndexed { index, serie ->
            Text(stringResource(R.string.series_title, serie.numberSerie.toString()))
            Row {
                OutlinedTextField(
                    value = serie.volumenValue ?: "",
                    onValueChange = { viewModel.changeVolume(index, it) },
                    label = { Text(stringResource((serie.volumenType ?: WorkoutVolumenType.REPETITIONS).abbreviation)) },
                    modifier = Modifier.weight(1f)
                )
                OutlinedTextField(
                    value = serie.intensityValue ?: "",
                    onValueChange = { viewModel.changeIntensity(index, it) },
                    label = { Text(stringResource(R.string.serie_load_value, "").trim()) },
                    modifier = Modifier.weight(1f)
                )
            }
            Text(stringResource(R.string.button_delete), Modifier.padding(4.dp).clickable { viewModel.removeSerie(index) })
        }
        Button(onClick = { viewModel.addSerie() }) { Text(stringResource(R.string.button_add_series)) }
    }
}
