/*
 * Loads the template named by the workoutId extra from WorkoutRepository into a Compose state, and
 * feeds it to WorkoutScreenUtils.WorkoutDetailScreen. Any unsuccessful load closes the screen. The
 * choose button appears only once details are loaded and passes workoutId to MultiActionCallback
 * kind 24.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import app.tasks.ui.MultiActionCallback
import app.workout.ui5.WorkoutScreenUtils
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import exercisebank.WorkoutSummary
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import repository.WorkoutRepository
import ui.components.AppTheme
import workoutdata.WorkoutDetails

/**
 * Previews a workout template (the workoutId extra) in the workout detail screen (WorkoutScreenUtils.WorkoutDetailScreen:
 * its name, goal, exercises and summary, from WorkoutRepository); choosing it opens SeeWorkoutActivity with its
 * workoutId as an assigned workout and closes the preview (MultiActionCallback kind 24).
 */
class PreviewWorkoutTemplateActivity : BaseActivity() {

    private val workoutRepository: WorkoutRepository by inject()
    private val settingsRepository: SettingsRepository by inject()

    /**
     * Held as Compose state so the content recomposes when the load finishes; null means still
     * loading.
     */
    private val details = mutableStateOf<WorkoutDetails?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workoutId = intent.getStringExtra("workoutId").orEmpty()
        // Any result other than SuccessResult finishes the activity without setting a result.
        lifecycleScope.launch {
            val result = workoutRepository.getWorkoutDetails(workoutId)
            if (result is SuccessResult) details.value = result.data else finish()
        }
        // The color is read once here, so the screen keeps it until the activity is recreated.
        val color = Color(settingsRepository.appColors.primaryColor)
        setContent {
            AppTheme {
                val workout = details.value
                // Each exercise becomes a WorkoutExerciseItem: its position is its order, its
                // numeric id doubles as idExercise and as the item id in string form, and its name
                // fills both name and title.
                val items = workout?.exercises.orEmpty().mapIndexed { i, it ->
                    WorkoutExerciseItem(name = it.name, id = it.id.toString(), order = i, title = it.name, idExercise = it.id,
                        muscleGroup = it.muscleGroup, numberOfSeries = it.series)
                }
                // While details are null the screen shows loading with no items and no summary.
                // After loading, the summary is the item count and the sum of the series. Three
                // exercises with 4, 3 and 3 series give WorkoutSummary(3, 10). Sync, QR, the item
                // menu and edit callbacks do nothing here.
                WorkoutScreenUtils.WorkoutDetailScreen(
                    backgroundColor = color,
                    subtitle = workout?.goal,
                    settings = settingsRepository.getRegionalConfiguration(),
                    onBackPressed = { finish() },
                    toolbarText = workout?.name.orEmpty(),
                    isLoading = workout == null,
                    showSync = false,
                    showQr = false,
                    workoutItems = items,
                    onClickElementToSheetMenu = {},
                    summary = workout?.let { WorkoutSummary(items.size, it.exercises.sumOf { exercise -> exercise.series }) },
                    onClickSelectItem = {},
                    contentBottomBar = {
                        if (workout != null) {
                            // A new MultiActionCallback is built on each tap and passed the
                            // workoutId read in onCreate.
                            Button({ MultiActionCallback(24, this@PreviewWorkoutTemplateActivity).invoke(workoutId) }, Modifier.fillMaxWidth().padding(16.dp)) {
                                Text(stringResource(R.string.button_selector_default))
                            }
                        }
                    },
                    openShowExercise = { _, _, _ -> },
                    onClickEditWorkoutItem = {},
                    onClickSync = {},
                    onClickReadQR = {}
                )
            }
        }
    }
}
