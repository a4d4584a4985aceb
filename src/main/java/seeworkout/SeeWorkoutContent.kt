/*
 * Lays out the see-workout screen around WorkoutScreenUtils.WorkoutDetailScreen and turns its
 * callbacks into writes to hoisted state or calls on SeeWorkoutViewModel. Back, from the system or
 * the toolbar, leaves at once when nothing is unsaved; otherwise it shows the discard warning when
 * the workout is editable, or asks the view model for its exit dialog. Three effects react to
 * flags the view model publishes: a confirmed exit, a closed workout and share text ready to send.
 * The item sheet opens by writing sheetSelection and then showing sheetState in the caller's
 * scope.
 */
package seeworkout

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui5.WorkoutScreenUtils
import assign.AssignWorkoutUiState
import assign.AssignWorkoutViewModel
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import dialogstate.NameDialogState
import dialogstate.NoteDialogState
import exercisebank.WorkoutSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workoutui.PendingExerciseAction
import workoutui.SheetSelection

/**
 * The see-workout screen's body: the workout's details (WorkoutScreenUtils.WorkoutDetailScreen: name,
 * note, owner, summary, items) and a bar with its actions (save, assign, share, options, more). An item's menu opens the sheet for it;
 * opening an exercise over unsaved changes asks first (the pending action); leaving over unsaved
 * changes asks to save or discard them (or, when the workout can't be edited, whether to leave).
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun SeeWorkoutContent(
    onBackPressed: (Boolean) -> Unit,
    seeWorkoutViewModel: SeeWorkoutViewModel,
    backgroundColor: Color,
    label: Color,
    openShowExercise: (Int, Int, Boolean) -> Unit,
    onClickReadQR: () -> Unit,
    workoutState: State<SeeWorkoutState>,
    actionsState: State<SeeWorkoutActionsState>,
    assignState: State<AssignWorkoutUiState>,
    pendingPosition: MutableState<Int?>,
    scope: CoroutineScope,
    sheetSelection: MutableState<SheetSelection>,
    sheetState: ModalBottomSheetState,
    isFromProgram: Boolean,
    isEditable: Boolean,
    isCustomWorkout: Boolean,
    contentColor: Color,
    assignWorkoutViewModel: AssignWorkoutViewModel,
    showDiscardWarning: MutableState<Boolean>,
    showOptionsDialog: MutableState<Boolean>,
    shareTitle: String,
    pendingAction: MutableState<PendingExerciseAction?>,
    nameDialog: MutableState<NameDialogState>,
    noteDialog: MutableState<NoteDialogState>,
    isSharing: MutableState<Boolean>
) {
    val state = workoutState.value
    val actions = actionsState.value
    // Editing needs both the caller's permission and the workout's own canEdit.
    val editable = isEditable && state.workout.canEdit
    val context = LocalContext.current
    // hasChanges is read from workoutState when back is pressed, not from the snapshot taken
    // above.
    val goBack = {
        when {
            !workoutState.value.hasChanges -> onBackPressed(false)
            // When the workout can't be edited, the view model raises showExitDialog, and its
            // confirmExit later sets exitConfirmed for the effect below.
            editable -> showDiscardWarning.value = true
            else -> seeWorkoutViewModel.requestExit()
        }
    }
    BackHandler(onBack = goBack)
    // A confirmed exit leaves with false. A closed workout, which means it was deleted or removed,
    // leaves with true.
    LaunchedEffect(state.exitConfirmed) { if (state.exitConfirmed) onBackPressed(false) }
    LaunchedEffect(actions.closed) { if (actions.closed) onBackPressed(true) }
    // Keyed on the text, so each new text is sent once. onShared clears it back to null, which
    // lets an identical text published later change the key again.
    LaunchedEffect(actions.shareText) {
        actions.shareText?.let { text ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // The new-task flag lets startActivity run from a context that may not be an activity.
            context.startActivity(Intent.createChooser(send, shareTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            seeWorkoutViewModel.onShared()
        }
    }
    // Position is the item's index in state.items, or null for no item, which makes the sheet show
    // the workout's own actions. For example, the third item gives 2. indexOf compares by
    // equality, so of two equal items the first one's index is taken.
    val openSheet = { item: WorkoutItem? ->
        sheetSelection.value = SheetSelection(item, item?.let { state.items.indexOf(it) })
        scope.launch { sheetState.show() }
    }
    // Over unsaved changes the open is parked with its position as a PendingExerciseAction. It
    // runs only after the view model's applyPendingAction gets the member's answer; otherwise it
    // opens at once.
    val showExercise: (Int, Int, Boolean) -> Unit = { position, inSuperSerie, canEdit ->
        if (workoutState.value.hasChanges) {
            pendingPosition.value = position
            pendingAction.value = PendingExerciseAction { openShowExercise(position, inSuperSerie, canEdit) }
        } else {
            openShowExercise(position, inSuperSerie, canEdit)
        }
    }
    // Super series are flattened into their exercises and other non-exercise items are dropped.
    // For example, one super series of 2 exercises plus 1 exercise, each with 3 series, gives a
    // summary of 3 exercises and 9 series.
    val exercises = state.items.flatMap { if (it is WorkoutSuperSerieItem) it.exercises else listOfNotNull(it as? WorkoutExerciseItem) }
    // Sync and QR show only for a workout tied to an assigned training plan that wasn't opened
    // from a program.
    val synced = !isFromProgram && state.workout.assignedTrainingPlan != null
    WorkoutScreenUtils.WorkoutDetailScreen(
        backgroundColor = backgroundColor,
        subtitle = state.workout.description,
        settings = seeWorkoutViewModel.settingsRepository.getRegionalSettings(),
        onBackPressed = goBack,
        toolbarText = state.workout.name.orEmpty(),
        isEditable = editable,
        isLoading = state.isLoading,
        showSync = synced,
        showQr = synced,
        workoutItems = state.items,
        onClickElementToSheetMenu = { item -> openSheet(item) },
        summary = WorkoutSummary(exercises.size, exercises.sumOf { it.series.size }),
        onClickSelectItem = { item ->
            if (item is WorkoutExerciseItem) showExercise(state.items.indexOf(item), -1, editable) else openSheet(item)
        },
        contentBottomBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                // While either the workout or an assignment is loading, every bar action stays
                // disabled.
                val enabled = !state.isLoading && !assignState.value.isLoading
                if (editable && state.hasChanges) {
                    BarAction(stringResource(R.string.button_save_changes), contentColor, enabled) { seeWorkoutViewModel.saveChanges() }
                }
                // Assigning is offered only for a non-custom workout not yet in a plan. An id that
                // isn't numeric makes the tap do nothing.
                if (!isCustomWorkout && state.workout.assignedTrainingPlan == null) {
                    BarAction(stringResource(R.string.see_workout_assign), contentColor, enabled) {
                        state.workout.id.toIntOrNull()?.let { assignWorkoutViewModel.assignWorkout(it) }
                    }
                }
                // share saves first when there are unsaved changes.
                BarAction(shareTitle, contentColor, enabled) { seeWorkoutViewModel.share(isSharing) }
                BarAction(stringResource(R.string.button_more_options), contentColor, enabled) { showOptionsDialog.value = true }
                // Passing null opens the sheet for the workout itself rather than for an item.
                BarAction(stringResource(R.string.home_menu_more), contentColor, enabled) { openSheet(null) }
            }
        },
        openShowExercise = showExercise,
        owner = state.owner,
        onClickEditWorkoutItem = { item -> openSheet(item) },
        onClickDeleteWorkoutItem = if (editable) { item -> seeWorkoutViewModel.moveExerciseToOrder(item.order) } else null,
        onClickSync = { seeWorkoutViewModel.syncWithMachines() },
        onClickReadQR = onClickReadQR
    )
}

@Composable
private fun BarAction(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    // A disabled action is still drawn in the same colour; clickable just ignores taps on it.
    Text(text, Modifier.clickable(enabled, onClick = onClick).padding(8.dp), color = color)
}
