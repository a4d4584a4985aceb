package com.zalnerix.workout.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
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
 * One exercise of a workout and its series. Actions go to actionsScreen: a tapped series (to clone
 * it) and, on save, the exercise as edited (to go back to the caller).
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
        exercise.series.forEach { serie ->
            Column(Modifier.padding(4.dp).clickable { actionsScreen(serie) }) {
                Text(stringResource(R.string.series_title, serie.numberSerie.toString()))
                Text("${serie.volumenValue ?: ""} ${stringResource((serie.volumenType ?: WorkoutVolumenType.REPETITIONS).abbreviation)}")
                Text(stringResource(R.string.serie_load_value, serie.intensityValue ?: ""))
            }
        }
        Button(onClick = { actionsScreen(exercise) }) { Text(stringResource(R.string.button_save_changes)) }
    }
}
