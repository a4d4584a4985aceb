package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks.ui.MultiActionCallback
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import ui.components.AppTheme
import x5.B_2

/**
 * Picks the series to clone; the series passed in comes under EXERCISE_SELECTED_KEY, and another choice goes back under the same key with RESULT_OK, the same one or none with RESULT_CANCELED (MultiActionCallback kind 21).
 * The screen edits a copy of the series passed in (its volume and load); Save hands the copy to kind 21, Back hands none.
 */
class CloneSeriesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val serie = intent.extras?.let { B_2.n0(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java) } ?: WorkoutSeries()
        val onResult = MultiActionCallback(21, this)
        setContent { AppTheme { CloneSeriesScreen(serie) { onResult(it) } } }
    }
}

@Composable
private fun CloneSeriesScreen(serie: WorkoutSeries, onResult: (WorkoutSeries?) -> Unit) {
    var volumen by remember { mutableStateOf(serie.volumenValue ?: "") }
    var intensity by remember { mutableStateOf(serie.intensityValue ?: "") }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.button_back), Modifier.clickable { onResult(null) })
        Text(stringResource(R.string.series_title, serie.numberSerie.toString()))
        OutlinedTextField(volumen, { volumen = it }, label = { Text(stringResource((serie.volumenType ?: WorkoutVolumenType.REPETITIONS).abbreviation)) })
        OutlinedTextField(intensity, { intensity = it }, label = { Text(stringResource(R.string.serie_load_value, "")) })
        Button(onClick = { onResult(serie.copy(volumenValue = volumen, intensityValue = intensity)) }) {
            Text(stringResource(R.string.button_save_changes))
        }
    }
}
