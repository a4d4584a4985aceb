package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.result.Result
import app.result.SuccessResult
import app.tasks.ui.MultiActionCallback
import base.BaseActivity
import com.zalnerix.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import repository.WorkoutRepository
import workoutdata.WorkoutDetails

/**
 * Previews a workout template; choosing it opens SeeWorkoutActivity with its workoutId as an assigned workout and closes the preview (MultiActionCallback kind 24).
 * The template is the workoutId extra; its name, goal and exercises come from WorkoutRepository.
 */
class PreviewWorkoutTemplateActivity : BaseActivity() {

    private val workoutRepository: WorkoutRepository by inject()

    private val details = mutableStateOf<Result<WorkoutDetails>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workoutId = intent.getStringExtra("workoutId").orEmpty()
        val onChoose = MultiActionCallback(24, this)
        lifecycleScope.launch { details.value = workoutRepository.getWorkoutDetails(workoutId) }
        setContent {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                when (val result = details.value) {
                    null -> Text(stringResource(R.string.program_loading))
                    is SuccessResult -> {
                        Text(result.data.name)
                        result.data.goal?.let { Text(it) }
                        result.data.exercises.forEach {
                            Text(stringResource(R.string.see_workout_series, it.name, it.series, it.repetitions))
                        }
                        Button(onClick = { onChoose.invoke(workoutId) }) { Text(stringResource(R.string.preview_template_choose)) }
                    }
                    else -> Text(stringResource(R.string.program_error))
                }
            }
        }
    }
}
