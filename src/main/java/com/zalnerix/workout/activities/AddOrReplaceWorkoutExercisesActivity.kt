package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.result.SuccessResult
import app.tasks.ui.MultiActionCallback
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import repository.ExerciseRepository
import ui.components.AppTheme

/**
 * Picks exercises to add to or replace in a workout; it returns them under ADD_EXERCISES_KEY with RESULT_OK (MultiActionCallback kind 19).
 * The exercises come from the centre's exercise bank (ExerciseRepository); tapping one chooses it or takes it back.
 */
class AddOrReplaceWorkoutExercisesActivity : BaseActivity() {

    private val exerciseRepository: ExerciseRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bank = MutableStateFlow<List<WorkoutExerciseItem>>(emptyList())
        lifecycleScope.launch {
            val result = exerciseRepository.getExercises()
            if (result is SuccessResult) {
                bank.value = result.data.map {
                    WorkoutExerciseItem(name = it.name, title = it.name, idExercise = it.id, muscleGroup = it.muscleGroup,
                        numberOfSeries = it.series)
                }
            }
        }
        val onResult = MultiActionCallback(19, this)
        setContent { AppTheme { AddOrReplaceScreen(bank) { onResult(it) } } }
    }
}

@Composable
private fun AddOrReplaceScreen(bank: StateFlow<List<WorkoutExerciseItem>>, onDone: (List<WorkoutExerciseItem>) -> Unit) {
    val exercises by bank.collectAsState()
    var chosen by remember { mutableStateOf(listOf<WorkoutExerciseItem>()) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.create_workout_bank), Modifier.padding(8.dp))
        exercises.forEach { exercise ->
            val isChosen = exercise in chosen
            Text((if (isChosen) "✓ " else "+ ") + exercise.title,
                Modifier.clickable { chosen = if (isChosen) chosen - exercise else chosen + exercise }.padding(8.dp))
        }
        Button(onClick = { onDone(chosen) }) { Text(stringResource(R.string.button_add)) }
    }
}
