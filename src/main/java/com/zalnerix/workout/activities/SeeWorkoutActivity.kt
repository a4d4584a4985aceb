package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.result.Result
import app.result.SuccessResult
import base.BaseActivity
import com.zalnerix.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.workout.callbacks.SeeWorkoutResultCallback
import app.workout.ui4.WorkoutViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import contracts.PickMediaContract
import repository.WorkoutRepository
import workoutdata.WorkoutDetails

/**
 * Shows one workout: the workoutId extra, and destination (a WorkoutDestination id) telling where it was opened from.
 * The workout's name, goal and exercises (series × repetitions) come from WorkoutRepository.
 */
class SeeWorkoutActivity : BaseActivity() {

    private val workoutRepository: WorkoutRepository by inject()

    private val details = mutableStateOf<Result<WorkoutDetails>?>(null)

    /** The exercise and super serie a launcher was started for (SeeWorkoutResultCallback clears them). */
    @JvmField var exerciseItem: WorkoutExerciseItem? = null
    @JvmField var superSerieItem: WorkoutSuperSerieItem? = null

    /** The workout's editor: the results of the screens this one starts go to it. */
    val viewModel: WorkoutViewModel by viewModel { parametersOf(intent.getStringExtra("workoutId").orEmpty(), WorkoutMobileOrigin.ASSIGNED) }

    /** Bank exercises to add, an exercise chosen, the workout edited, a super serie reordered; loads to clone. */
    val exercisesLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 0)::c)
    val exerciseLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 1)::c)
    val workoutLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 2)::c)
    val superSerieLauncher = registerForActivityResult(StartActivityForResult(), SeeWorkoutResultCallback(this, 3)::c)
    val cloneLauncher = registerForActivityResult(PickMediaContract(), SeeWorkoutResultCallback(this, 4)::c)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            details.value = workoutRepository.getWorkoutDetails(intent.getStringExtra("workoutId").orEmpty())
        }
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
                    }
                    else -> Text(stringResource(R.string.program_error))
                }
            }
        }
    }
}
