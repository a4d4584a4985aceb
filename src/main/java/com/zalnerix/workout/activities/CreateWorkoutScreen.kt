/*
 * Draws the create-workout form from CreateWorkoutViewModel's uiState and sends each tap one of
 * two ways: straight to the view model (name, series counts, adding a bank exercise, save) or out
 * through actionsScreen as a PlannerActions value for the hosting activity. The screen keeps no
 * state of its own. The items, the bank, the filter group, which exercise or super series is
 * expanded and whether the intensity dialog is open all come from CreateWorkoutUiState, so a tap
 * only shows on screen once the state changes. Items are drawn in list order, and an exercise's
 * Group action depends on the item just above it.
 */
package com.zalnerix.workout.activities

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.callbacks.CreateWorkoutCallbacks
import app.workout.callbacks.CreateWorkoutContent
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.launch
import workoutviewmodels.CreateWorkoutUiState
import workoutviewmodels.CreateWorkoutViewModel

/** What the create-workout screen asks its activity to do. */
sealed class PlannerActions {
    object ClickFilterExercise : PlannerActions()
    data class ClickAddMedia(val modelMedia: Uri?) : PlannerActions()
    data class ClickOnNote(val model: WorkoutExerciseItem?) : PlannerActions()
    /**
     * Carries a full copy of the screen state with isShowIntens set to true or false. The screen
     * opens and closes the intensity dialog only through this action, and the dialog shows while
     * the state's isShowIntens is true.
     */
    data class ClickShowIntensity(val model: CreateWorkoutUiState) : PlannerActions()
    data class ClickShowExercise(val model: WorkoutExerciseItem) : PlannerActions()
    data class ClickExercise(val model: WorkoutExerciseItem) : PlannerActions()
    /**
     * The id is that of the exercise item directly above this exercise, as the screen's Group
     * action passes it.
     */
    data class ClickMoveExercise(val exercise: WorkoutExerciseItem, val id: String?) : PlannerActions()
    /**
     * Holds the bank exercise's idExercise, not the item's id. It is sent when a bank row whose
     * exercise is already among the items is tapped.
     */
    data class ClickRemoveExercise(val idExercise: Int) : PlannerActions()
    /**
     * Sent from an expanded exercise row's Remove, with the item's own id and order.
     */
    data class ClickRemoveExerciseOnWorkout(val model: WorkoutExerciseItem, val idWorkout: String?, val idOrder: Int) : PlannerActions()
    /**
     * The id is that of the super series directly above this exercise, as the screen's Group
     * action passes it.
     */
    data class ClickMoveExerciseSuperSerie(val exercise: WorkoutExerciseItem, val id: String?) : PlannerActions()
    data class ClickShowSuperSerie(val model: WorkoutSuperSerieItem) : PlannerActions()
    data class ClickAddExerciseSuperSerie(val id: String?) : PlannerActions()
    data class ClickDeleteSuperSerie(val model: WorkoutSuperSerieItem) : PlannerActions()
    data class ClickDeleteExerciseSuperSerie(val idSuperSerie: String?, val model: WorkoutExerciseItem) : PlannerActions()
}

/**
 * A new workout: its name and photo, its elements (exercises with their series, super series) and
 * the exercise bank to take exercises from; saving it closes the screen. A super series' Reorder
 * goes to onReorderSuperSerie (the first commit's CreateWorkoutCallbacks mode 3 opens
 * ReorderableSuperSerieActivity), an exercise's Edit to onDetail (CreateWorkoutContent mode 1 opens
 * DetailExerciseEditableActivity), its Replace to onReplace (CreateWorkoutCallbacks mode 0 opens
 * AddOrReplaceWorkoutExercisesActivity).
 */
@Composable
fun CreateWorkoutScreen(
    window: WindowSizeClass,
    onBackPressed: () -> Unit,
    actionsScreen: (PlannerActions) -> Unit,
    viewModel: CreateWorkoutViewModel = (LocalContext.current as CreateWorkoutActivity).viewModel,
    onReorderSuperSerie: (Any?) -> Unit = CreateWorkoutCallbacks(LocalContext.current as CreateWorkoutActivity, 3),
    onDetail: (Any?, Any?) -> Unit = CreateWorkoutContent(LocalContext.current as CreateWorkoutActivity, 1),
    onReplace: (Any?) -> Unit = CreateWorkoutCallbacks(LocalContext.current as CreateWorkoutActivity, 0)
) {
    // collectAsState recomposes the screen on each uiState emission, and every read below uses
    // this one snapshot.
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the message text. showSnackbar suspends until the snackbar is dismissed or times
    // out, so snackbarShown runs only after that. The same text set again without the key first
    // changing does not restart the effect.
    LaunchedEffect(state.snackbar) {
        state.snackbar?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.snackbarShown()
        }
    }
    // Runs again only when savedId changes. A null id does nothing; the first non-null id leaves
    // the screen through onBackPressed.
    LaunchedEffect(state.savedId) {
        if (state.savedId != null) {
            onBackPressed()
        }
    }
    // Compact width gets a 16 dp side margin; Medium and Expanded get 48 dp.
    val margin = if (window.widthSizeClass == WindowWidthSizeClass.Compact) 16.dp else 48.dp
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = margin).verticalScroll(rememberScrollState())) {
            Row {
                Text(stringResource(R.string.button_back), Modifier.clickable { onBackPressed() }.padding(8.dp))
                Text(stringResource(R.string.create_workout_title), Modifier.padding(8.dp))
            }
            // Each keystroke goes to setName. The field shows state.name, so typed text appears
            // only once the view model has updated it.
            OutlinedTextField(state.name, viewModel::setName, label = { Text(stringResource(R.string.create_workout_name)) })
            Row {
                // The label switches on whether a photo is set. The current Uri goes with the
                // action, and MediaInputSelectorActivity offers Remove only when that Uri is
                // non-null.
                Text(stringResource(if (state.photo == null) R.string.create_workout_add_photo else R.string.create_workout_change_photo),
                    Modifier.clickable { actionsScreen(PlannerActions.ClickAddMedia(state.photo)) }.padding(8.dp))
                if (state.photo != null) {
                    Text(stringResource(R.string.create_workout_photo_chosen), Modifier.padding(8.dp))
                }
            }
            Text(stringResource(R.string.create_workout_intensity) + " ⓘ",
                Modifier.clickable { actionsScreen(PlannerActions.ClickShowIntensity(state.copy(isShowIntens = true))) }.padding(8.dp))
            // getOrNull(index - 1) is null for the first item, so it gets no Group action. For
            // items [exercise A, super series S, exercise B], B gets
            // ClickMoveExerciseSuperSerie(B, S.id) and A gets no Group action.
            state.items.forEachIndexed { index, item ->
                val previous = state.items.getOrNull(index - 1)
                when (item) {
                    is WorkoutExerciseItem -> ExerciseRow(item, state, actionsScreen,
                        onSeries = { viewModel.changeSeries(item, it) },
                        onDetail = { onDetail(item, null) },
                        onReplace = { onReplace(item) },
                        onGroup = when (previous) {
                            is WorkoutExerciseItem -> ({ actionsScreen(PlannerActions.ClickMoveExercise(item, previous.id)) })
                            is WorkoutSuperSerieItem -> ({ actionsScreen(PlannerActions.ClickMoveExerciseSuperSerie(item, previous.id)) })
                            else -> null
                        })
                    is WorkoutSuperSerieItem -> SuperSerieRow(item, state, actionsScreen, onSeries = { viewModel.changeSeries(item, it) },
                        onReorder = { onReorderSuperSerie(item) })
                }
            }
            Row {
                Text(stringResource(R.string.create_workout_bank), Modifier.padding(8.dp))
                Text(stringResource(R.string.create_workout_filter) + ": " + (state.muscleGroup ?: stringResource(R.string.create_workout_all_groups)),
                    Modifier.clickable { actionsScreen(PlannerActions.ClickFilterExercise) }.padding(8.dp))
            }
            // A bank exercise counts as chosen when any top-level exercise item has the same
            // idExercise; exercises inside a super series are not checked. A tap toggles it: a
            // chosen exercise is removed through the activity, any other is added by the view
            // model.
            state.bank.forEach { exercise ->
                val chosen = state.items.any { it is WorkoutExerciseItem && it.idExercise == exercise.idExercise }
                Text((if (chosen) "✓ " else "+ ") + exercise.title,
                    Modifier.clickable {
                        if (chosen) actionsScreen(PlannerActions.ClickRemoveExercise(exercise.idExercise)) else viewModel.addExercise(exercise)
                    }.padding(8.dp))
            }
            // Shows the state's error text, if any, above the save button.
            state.error?.let { Text(it, Modifier.padding(8.dp)) }
            // save runs in the composition's coroutine scope. The button is enabled only while no
            // save is running, the name has a non-space character and there is at least one item.
            // A name of "  " keeps it disabled.
            Button(onClick = { scope.launch { viewModel.save() } },
                enabled = !state.saving && state.name.isNotBlank() && state.items.isNotEmpty()) {
                Text(stringResource(R.string.create_workout_save))
            }
        }
    }
    // Both dismissing and Close send a copy with isShowIntens false. The dialog stays up until the
    // state actually changes.
    if (state.isShowIntens) {
        AlertDialog(
            onDismissRequest = { actionsScreen(PlannerActions.ClickShowIntensity(state.copy(isShowIntens = false))) },
            confirmButton = {
                TextButton(onClick = { actionsScreen(PlannerActions.ClickShowIntensity(state.copy(isShowIntens = false))) }) {
                    Text(stringResource(R.string.button_close))
                }
            },
            text = { Text(stringResource(R.string.create_workout_intensity_info)) }
        )
    }
}

/**
 * Draws one exercise item: its title with a series count, where a null numberOfSeries shows as 1.
 * The minus and plus buttons pass -1 and +1 to onSeries. Note and Delete go out as actions; Edit
 * and Replace call the callbacks given by the screen. Group appears only when the screen passed a
 * non-null onGroup.
 */
@Composable
private fun ExerciseRow(
    exercise: WorkoutExerciseItem,
    state: CreateWorkoutUiState,
    actionsScreen: (PlannerActions) -> Unit,
    onSeries: (Int) -> Unit,
    onDetail: () -> Unit,
    onReplace: () -> Unit,
    onGroup: (() -> Unit)?
) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(exercise.title.orEmpty() + " · " + stringResource(R.string.create_workout_series, exercise.numberOfSeries ?: 1),
            Modifier.clickable { actionsScreen(PlannerActions.ClickShowExercise(exercise)) }.padding(8.dp))
        Row {
            Text("−", Modifier.clickable { onSeries(-1) }.padding(8.dp))
            Text("+", Modifier.clickable { onSeries(1) }.padding(8.dp))
            Text(stringResource(R.string.create_workout_note), Modifier.clickable { actionsScreen(PlannerActions.ClickOnNote(exercise)) }.padding(8.dp))
            Text(stringResource(R.string.create_workout_delete), Modifier.clickable { actionsScreen(PlannerActions.ClickExercise(exercise)) }.padding(8.dp))
            Text(stringResource(R.string.create_workout_edit), Modifier.clickable { onDetail() }.padding(8.dp))
            Text(stringResource(R.string.create_workout_replace), Modifier.clickable { onReplace() }.padding(8.dp))
            onGroup?.let { Text(stringResource(R.string.create_workout_group), Modifier.clickable { it() }.padding(8.dp)) }
        }
        // The muscle group and Remove show only while state.exerciseToShow has the same id as this
        // item.
        if (state.exerciseToShow?.id == exercise.id) {
            Text(exercise.muscleGroup.orEmpty(), Modifier.padding(8.dp))
            Text(stringResource(R.string.create_workout_remove),
                Modifier.clickable { actionsScreen(PlannerActions.ClickRemoveExerciseOnWorkout(exercise, exercise.id, exercise.order)) }.padding(8.dp))
        }
    }
}

/**
 * Draws one super series: a header with its series count, where minus and plus pass -1 and +1 to
 * onSeries. Add, Delete and Reorder follow, and each inner exercise is listed indented with its
 * own Remove.
 */
@Composable
private fun SuperSerieRow(
    superSerie: WorkoutSuperSerieItem,
    state: CreateWorkoutUiState,
    actionsScreen: (PlannerActions) -> Unit,
    onSeries: (Int) -> Unit,
    onReorder: () -> Unit
) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(stringResource(R.string.create_workout_super_serie) + " · " + stringResource(R.string.create_workout_series, superSerie.numberOfSeries),
            Modifier.clickable { actionsScreen(PlannerActions.ClickShowSuperSerie(superSerie)) }.padding(8.dp))
        Row {
            Text("−", Modifier.clickable { onSeries(-1) }.padding(8.dp))
            Text("+", Modifier.clickable { onSeries(1) }.padding(8.dp))
            Text(stringResource(R.string.create_workout_add_to_super_serie),
                Modifier.clickable { actionsScreen(PlannerActions.ClickAddExerciseSuperSerie(superSerie.id)) }.padding(8.dp))
            Text(stringResource(R.string.create_workout_delete),
                Modifier.clickable { actionsScreen(PlannerActions.ClickDeleteSuperSerie(superSerie)) }.padding(8.dp))
            Text(stringResource(R.string.create_workout_reorder), Modifier.clickable { onReorder() }.padding(8.dp))
        }
        // The hint shows only on the super series whose id equals state.targetSuperSerie.
        if (state.targetSuperSerie == superSerie.id) {
            Text(stringResource(R.string.create_workout_next_exercise_here), Modifier.padding(8.dp))
        }
        superSerie.exercises.forEach { exercise ->
            Row(Modifier.padding(start = 16.dp)) {
                Text(exercise.title.orEmpty(), Modifier.padding(8.dp))
                // Each inner exercise shows Note only while state.superSerieToShow is this super
                // series; Remove is shown for every inner exercise.
                if (state.superSerieToShow?.id == superSerie.id) {
                    Text(stringResource(R.string.create_workout_note), Modifier.clickable { actionsScreen(PlannerActions.ClickOnNote(exercise)) }.padding(8.dp))
                }
                Text(stringResource(R.string.create_workout_remove),
                    Modifier.clickable { actionsScreen(PlannerActions.ClickDeleteExerciseSuperSerie(superSerie.id, exercise)) }.padding(8.dp))
            }
        }
    }
}
