/*
 * Shows the exercise detail screen in Compose, with its view model built through Koin from
 * DetailExerciseParameters(this). One result launcher is registered with AppCallbacks(10, this).
 * The actions lambda passed to the screen is empty, so actions the screen sends are not handled
 * here.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import base.BaseActivity
import callbacks.AppCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.workout.callbacks.DetailExerciseArgsProvider as DetailExerciseParameters
import workoutviewmodels.DetailExerciseViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class DetailExerciseEditableActivity : BaseActivity() {

    val viewModel: DetailExerciseViewModel by viewModel(
        parameters = DetailExerciseParameters(this)
    )

    /**
     * Registered at construction, before the activity starts, as the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(StartActivityForResult(), AppCallbacks(10, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The window size class is computed from the configuration's dp size, falling back to
            // 0.dp when resources or configuration are null.
            DetailExerciseScreen(
                windowSize = WindowSizeClass.calculateFromSize(
                    size = DpSize(
                        width = resources?.configuration?.screenWidthDp?.dp ?: 0.dp,
                        height = resources?.configuration?.screenHeightDp?.dp ?: 0.dp,
                    )
                ),
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                actionsScreen = {
                }
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
