package com.zalnerix.workout.activities

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.workout.callbacks.DetailExerciseContent

/**
 * The exercise's detail as DetailExerciseEditableActivity shows it: the first commit's content
 * (DetailExerciseContent, in its theme), whose series and Save go to DetailExerciseResultHandler.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DetailExerciseScreen(
    windowSize: WindowSizeClass,
    onBackPressed: () -> Unit,
    actionsScreen: (Any) -> Unit,
    activity: DetailExerciseEditableActivity = LocalContext.current as DetailExerciseEditableActivity
) {
    DetailExerciseContent(activity, 1).invoke(currentComposer, 0)
}
