/*
 * Draws a booking's workout from three flows of BookingWorkoutViewModel: sheetState holds the
 * workout info and items, screenState holds the loading flag, and exerciseDeleted holds the
 * deletion flag. Taps on note, delete and filter are passed to actionsScreen as PlannerActions or
 * ExerciseActions, so the caller decides what they do. Save calls the view model directly. The
 * default viewModel argument needs the composition's context to be a BookingWorkoutActivity.
 */
package com.zalnerix.workout.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import booking.BookingWorkoutViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** What the booking-workout screen asks its activity to do, besides the planner's actions. */
sealed class ExerciseActions {
    /**
     * Sent by an exercise's delete link; the screen itself changes nothing in the sheet.
     */
    data class ClickRemoveExercise(val workoutExerciseItem: WorkoutExerciseItem) : ExerciseActions()
    /**
     * Sent by the filter link under the list.
     */
    object ClickFilterExercise : ExerciseActions()
}

/**
 * The workout of a booking: its name and elements (exercises with their series and a note, super
 * series with their exercises), each of which can be taken out; saving sends the workout as it is now.
 * The screen's actions are ExerciseActions and PlannerActions.
 */
@Composable
fun BookingWorkoutScreen(
    size: WindowSizeClass,
    onBackPressed: () -> Unit,
    actionsScreen: (Any) -> Unit,
    viewModel: BookingWorkoutViewModel = (LocalContext.current as BookingWorkoutActivity).viewModel
) {
    // Each collected flow recomposes the screen whenever it emits a new value.
    val sheet by viewModel.sheetState.collectAsState()
    val screen by viewModel.screenState.collectAsState()
    val deleted by viewModel.exerciseDeleted.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val deletedMessage = stringResource(R.string.create_workout_exercise_deleted)
    // Keyed on the flag, so the effect restarts only when it changes. showSnackbar suspends until
    // the snackbar is dismissed, and the flag is then set back to false. Without that reset, a
    // second deletion would leave the key at true and no snackbar would show.
    LaunchedEffect(deleted) {
        if (deleted) {
            snackbarHostState.showSnackbar(deletedMessage)
            viewModel.exerciseDeleted.value = false
        }
    }
    // A Compact width gets 16 dp side margins; Medium and Expanded widths get 48 dp.
    val margin = if (size.widthSizeClass == WindowWidthSizeClass.Compact) 16.dp else 48.dp
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = margin).verticalScroll(rememberScrollState())) {
            Row {
                Text(stringResource(R.string.button_back), Modifier.clickable { onBackPressed() }.padding(8.dp))
                Text(sheet.workoutInfo.name.orEmpty(), Modifier.padding(8.dp))
            }
            // The loading text appears above the items; it does not replace them.
            if (screen.showLoading) {
                Text(stringResource(R.string.program_loading), Modifier.padding(8.dp))
            }
            // Items that are neither a WorkoutExerciseItem nor a WorkoutSuperSerieItem fall to the
            // else branch and are not drawn.
            sheet.workoutItems.forEach { item ->
                when (item) {
                    is WorkoutExerciseItem -> Column(Modifier.padding(vertical = 4.dp)) {
                        // A null numberOfSeries is shown as 1, so an exercise with no count reads
                        // as its title plus the one-series text.
                        Text(item.title.orEmpty() + " · " + stringResource(R.string.create_workout_series, item.numberOfSeries ?: 1), Modifier.padding(8.dp))
                        Row {
                            Text(stringResource(R.string.create_workout_note), Modifier.clickable { actionsScreen(PlannerActions.ClickOnNote(item)) }.padding(8.dp))
                            Text(stringResource(R.string.create_workout_delete),
                                Modifier.clickable { actionsScreen(ExerciseActions.ClickRemoveExercise(item)) }.padding(8.dp))
                        }
                    }
                    is WorkoutSuperSerieItem -> Column(Modifier.padding(vertical = 4.dp)) {
                        // The super series' numberOfSeries is passed to the series text as it is.
                        Text(stringResource(R.string.create_workout_super_serie) + " · " + stringResource(R.string.create_workout_series, item.numberOfSeries),
                            Modifier.padding(8.dp))
                        item.exercises.forEach { Text(it.title.orEmpty(), Modifier.padding(start = 24.dp)) }
                        Text(stringResource(R.string.create_workout_delete),
                            Modifier.clickable { actionsScreen(PlannerActions.ClickDeleteSuperSerie(item)) }.padding(8.dp))
                    }
                    else -> {}
                }
            }
            Text(stringResource(R.string.create_workout_filter), Modifier.clickable { actionsScreen(ExerciseActions.ClickFilterExercise) }.padding(8.dp))
            // Save is disabled while loading or when workoutInfo.canEdit is false. It saves with
            // origin FROM_BOOKING.
            Button(onClick = { viewModel.saveWorkout(WorkoutMobileOrigin.FROM_BOOKING) }, enabled = !screen.showLoading && sheet.workoutInfo.canEdit) {
                Text(stringResource(R.string.create_workout_save))
            }
        }
    }
}
