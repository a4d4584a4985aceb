/*
 * Builds the see-workout sheet's rows from sheetSelection. No item gives the workout's actions, a
 * super series gets its own actions, and any other item gets the exercise actions. Each row goes
 * through choose, which starts hiding the sheet, resets the selection and runs the step. Rows that
 * change the workout need canEdit, while seeing an exercise is always offered and waits behind a
 * pending action over unsaved changes, as the screen's body does.
 */
package seeworkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import dialogstate.NameDialogState
import dialogstate.NoteDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workoutui.PendingExerciseAction
import workoutui.SheetSelection

/**
 * The see-workout screen's sheet. Opened for no item it holds the workout's own actions (its name,
 * its note, reordering it, saving it to the member's workouts); for an exercise: see it, replace it,
 * clone its loads, delete it; for a super series: add an exercise to it, reorder it, delete it.
 * Positions are the item's place in the workout's list. Each choice closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SeeWorkoutSheetContent(
    isCustomWorkout: Boolean,
    sheetSelection: MutableState<SheetSelection>,
    workoutState: State<SeeWorkoutState>,
    scope: CoroutineScope,
    openAddOrReplaceExercise: (Int) -> Unit,
    openReorderWorkout: (Int) -> Unit,
    seeWorkoutViewModel: SeeWorkoutViewModel,
    sheetState: ModalBottomSheetState,
    nameDialog: MutableState<NameDialogState>,
    pendingPosition: MutableState<Int?>,
    openSaveToMyWorkouts: (Int) -> Unit,
    openShowExercise: (Int, Int, Boolean) -> Unit,
    pendingAction: MutableState<PendingExerciseAction?>,
    onCloneLoad: (Int, Boolean) -> Unit,
    openAddOrReplaceExerciseInSuperSet: (Int, Int) -> Unit,
    openReorderSuperSerie: (Int) -> Unit,
    noteDialog: MutableState<NoteDialogState>
) {
    val state = workoutState.value
    val editable = state.workout.canEdit
    val selection = sheetSelection.value
    // -1 when the sheet was opened for no item.
    val position = selection.position ?: -1
    // A non-numeric workout id becomes -1 and is passed on as is to reorder and save-to-mine.
    val workoutId = state.workout.id.toIntOrNull() ?: -1
    // hide() is launched and not awaited, so the reset and the step run at once. The empty
    // SheetSelection makes the next open start fresh.
    val choose = { action: () -> Unit ->
        scope.launch { sheetState.hide() }
        sheetSelection.value = SheetSelection()
        action()
    }
    // The note strings are read here because stringResource is composable and can't be called
    // inside the click lambdas.
    val noteTitle = stringResource(R.string.create_workout_note)
    val notePlaceholder = stringResource(R.string.create_workout_no_note)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        when (val item = selection.item) {
            null -> {
                Text(state.workout.name.orEmpty(), fontWeight = FontWeight.Bold)
                SheetRow(stringResource(R.string.see_workout_rename)) {
                    // The name dialog gets the canEdit flag and the current name, or an empty
                    // string when there is none.
                    choose { nameDialog.value = NameDialogState(true, editable, state.workout.name.orEmpty()) }
                }
                SheetRow(noteTitle) {
                    // The note dialog opens on the workout's current description with its title
                    // and placeholder.
                    choose { noteDialog.value = NoteDialogState(true, state.workout.description, noteTitle, notePlaceholder) }
                }
                if (editable) {
                    SheetRow(stringResource(R.string.create_workout_reorder)) { choose { openReorderWorkout(workoutId) } }
                }
                // Saving to the member's workouts is hidden for a custom workout.
                if (!isCustomWorkout) {
                    SheetRow(stringResource(R.string.see_workout_save_to_mine)) { choose { openSaveToMyWorkouts(workoutId) } }
                }
            }

            is WorkoutSuperSerieItem -> {
                Text(item.name.orEmpty(), fontWeight = FontWeight.Bold)
                if (editable) {
                    SheetRow(stringResource(R.string.create_workout_add_to_super_serie)) {
                        choose { openAddOrReplaceExerciseInSuperSet(position, -1) }
                    }
                    SheetRow(stringResource(R.string.create_workout_reorder)) { choose { openReorderSuperSerie(position) } }
                    // Deleting passes the item's order, not its list position, to
                    // moveExerciseToOrder, the same call the screen's delete callback makes.
                    SheetRow(stringResource(R.string.create_workout_delete)) { choose { seeWorkoutViewModel.moveExerciseToOrder(item.order) } }
                }
            }

            else -> {
                // An exercise shows its title when it has one; other items, or an exercise without
                // a title, show the name.
                Text((item as? WorkoutExerciseItem)?.title ?: item.name.orEmpty(), fontWeight = FontWeight.Bold)
                SheetRow(stringResource(R.string.button_see_exercise)) {
                    choose {
                        // hasChanges is read when the row is tapped, so edits made after the sheet
                        // opened still defer the open.
                        if (workoutState.value.hasChanges) {
                            pendingPosition.value = position
                            // -1 is passed as the super series argument, as the screen's body does
                            // for a plain exercise.
                            pendingAction.value = PendingExerciseAction { openShowExercise(position, -1, editable) }
                        } else {
                            openShowExercise(position, -1, editable)
                        }
                    }
                }
                // Replace, clone and delete appear only for a plain exercise on an editable
                // workout; other item kinds get just the see row.
                if (editable && item is WorkoutExerciseItem) {
                    SheetRow(stringResource(R.string.create_workout_replace)) { choose { openAddOrReplaceExercise(position) } }
                    // The false is passed through to onCloneLoad unchanged.
                    SheetRow(stringResource(R.string.see_workout_clone_loads)) { choose { onCloneLoad(position, false) } }
                    SheetRow(stringResource(R.string.create_workout_delete)) { choose { seeWorkoutViewModel.moveExerciseToOrder(item.order) } }
                }
            }
        }
    }
}

@Composable
private fun SheetRow(text: String, onClick: () -> Unit) {
    // The whole row width takes the tap, not just the text.
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}
