package app.workout.ui2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.common.util.LoadingState
import app.schedule.ActionsWorkout
import app.workout.state.WorkoutStateUpdater
import app.workout.ui4.ActionsInWorkout
import app.workout.ui4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.workout2.BlockSelected
import ui.workout2.EmptyEvent
import ui.workout2.ExerciseSelected
import ui.workout2.SuperSerieAction
import ui.workout2.SuperSerieExercise
import ui.workout2.SuperSerieSelected

/*
 * The handlers of the workout editor's options sheet (WorkoutOptionsSheet): each hides the sheet,
 * clears the selection and does the chosen option on the editor, or hands it to the screen's
 * callback where the screen has to ask for more (an exercise to pick, a reason, a name).
 */

/** The editor's elements, as the options sheet reads them. */
val ActionsWorkout.items: List<WorkoutItem> get() = workoutItems

/** Whether the workout (and the training plan it was assigned from) may be edited. */
val ActionsWorkout.canEdit: Boolean get() = originalCanEdit && canEditAssignedTrainingPlan

@Suppress("UNCHECKED_CAST")
internal fun closeOptions(scope: CoroutineScope, sheetState: SheetState, option: MutableState<*>?) {
    scope.launch { sheetState.hide() }
    (option as MutableState<Any?>?)?.value = EmptyEvent.INSTANCE
}

@Suppress("UNCHECKED_CAST")
internal fun MutableState<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** A block's options: EDIT opens the name dialog on it, DELETE takes it out. */
class BlockOptionHandler(
    private val scope: CoroutineScope,
    private val viewModel: WorkoutViewModel,
    private val sheetState: SheetState,
    private val option: MutableState<*>,
    private val dialog: MutableState<*>,
    private val kind: Int,
) : (SuperSerieAction) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: SuperSerieAction) {
        val block = (option.value as? BlockSelected)?.block ?: return
        closeOptions(scope, sheetState, option)
        when (action) {
            SuperSerieAction.EDIT -> WorkoutStateUpdater(dialog as MutableState<Any?>, dialog, 8).invoke(block)
            SuperSerieAction.DELETE -> viewModel.dispatchMultipleAction(ActionsInWorkout(SuperSerieAction.DELETE_MULTIPLE, listOf(block)))
            else -> {}
        }
    }
}

/**
 * An exercise's options in the routine editor: SHOW_DETAILS shows it (detail), VALIDATE marks it
 * done, DELETE takes it out; CLONE_LOAD_OTHER_EXERCISE goes to onMove (action, exercise, no super
 * series), REPLACE and CANCEL to onItemAction (action, exercise).
 */
class ExerciseOptionHandler(
    private val scope: CoroutineScope,
    private val onMove: (Any?, Any?, Any?) -> Unit,
    private val viewModel: WorkoutViewModel,
    private val onOptionClick: (Any?) -> Unit,
    private val sheetState: SheetState,
    private val option: MutableState<*>,
    private val uiState: androidx.compose.runtime.State<*>,
    private val detail: MutableState<*>,
    private val onItemAction: (Any?, Any?) -> Unit,
    private val kind: Int,
) : (SuperSerieAction) -> Unit {
    override fun invoke(action: SuperSerieAction) {
        val exercise = (option.value as? ExerciseSelected)?.exercise ?: return
        closeOptions(scope, sheetState, option)
        exerciseOption(action, exercise, viewModel, detail, { onMove(action, exercise, null) }, onItemAction)
    }
}

private fun exerciseOption(
    action: SuperSerieAction,
    exercise: WorkoutExerciseItem,
    viewModel: WorkoutViewModel,
    detail: MutableState<*>,
    onClone: () -> Unit,
    onItemAction: (Any?, Any?) -> Unit,
) {
    when (action) {
        SuperSerieAction.SHOW_DETAILS -> detail.put(exercise)
        SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE -> onClone()
        SuperSerieAction.VALIDATE -> viewModel.dispatchMultipleAction(ActionsInWorkout(SuperSerieAction.VALIDATE_MULTIPLE, listOf(exercise)))
        SuperSerieAction.DELETE -> viewModel.moveExerciseToOrder(exercise.order)
        else -> onItemAction(action, exercise)
    }
}

/**
 * A super series' options in the routine editor: EDIT opens its dialog (superSerieState), UNDO
 * makes its exercises plain ones again, DELETE takes it out; ADD_EXERCISE and REORDER go to
 * onGroupAction (action, super series), a tap on it to onSuperSerieClick.
 */
class SuperSerieOptionHandler(
    private val scope: CoroutineScope,
    private val onGroupAction: (Any?, Any?) -> Unit,
    private val onSuperSerieClick: (Any?) -> Unit,
    private val viewModel: WorkoutViewModel,
    private val sheetState: SheetState,
    private val option: MutableState<*>,
    private val superSerieState: MutableState<*>,
    private val detail: MutableState<*>,
    private val kind: Int,
) : (SuperSerieAction) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: SuperSerieAction) {
        val superSerie = (option.value as? SuperSerieSelected)?.superSerie ?: return
        closeOptions(scope, sheetState, option)
        when (action) {
            SuperSerieAction.EDIT -> WorkoutStateUpdater(detail as MutableState<Any?>, superSerieState as MutableState<Any?>, 8).invoke(superSerie)
            SuperSerieAction.UNDO -> viewModel.onOrderChanged(superSerie.order)
            SuperSerieAction.DELETE -> viewModel.moveExerciseToOrder(superSerie.order)
            SuperSerieAction.SHOW_DETAILS -> onSuperSerieClick(superSerie)
            else -> onGroupAction(action, superSerie)
        }
    }
}

/**
 * An exercise of a super series in the routine editor: as an exercise's options, VALIDATE marking
 * it done inside the super series, DELETE taking it out of it, CLONE_LOAD_OTHER_EXERCISE going to
 * onMove (action, exercise, super series) and CANCEL to onGroupAction (exercise, super series).
 */
class SuperSerieExerciseOptionHandler(
    private val scope: CoroutineScope,
    private val onMove: (Any?, Any?, Any?) -> Unit,
    private val onGroupAction: (Any?, Any?) -> Unit,
    private val viewModel: WorkoutViewModel,
    private val sheetState: SheetState,
    private val option: MutableState<*>,
    private val uiState: androidx.compose.runtime.State<*>,
    private val detail: MutableState<*>,
    private val onItemAction: (Any?, Any?) -> Unit,
    private val kind: Int,
) : (SuperSerieAction) -> Unit {
    override fun invoke(action: SuperSerieAction) {
        val selected = option.value as? SuperSerieExercise ?: return
        closeOptions(scope, sheetState, option)
        when (action) {
            SuperSerieAction.VALIDATE -> viewModel.updateExerciseState(selected.superSerie, selected.exercise, StateExercise.COMPLETED, null)
            SuperSerieAction.DELETE -> viewModel.deleteExercise(selected.exercise, selected.superSerie)
            SuperSerieAction.CANCEL -> onGroupAction(selected.exercise, selected.superSerie)
            else -> exerciseOption(action, selected.exercise, viewModel, detail, { onMove(action, selected.exercise, selected.superSerie) }, onItemAction)
        }
    }
}

/**
 * The session editor's options with nothing selected: CREATE_BLOCK opens the block-name dialog,
 * REORDER the reordering (reorder), SHOW_DETAILS the workout's details (detail); ADD_EXERCISE and
 * CANCEL_SESSION go to onOptionClick, CREATE_SUPER_SERIES and DELETE_MULTIPLE (choosing the
 * elements first) to onEditClick.
 */
class SessionOptionHandler(
    private val scope: CoroutineScope,
    private val onOptionClick: (Any?) -> Unit,
    private val viewModel: WorkoutViewModel,
    private val onEditClick: (Any?) -> Unit,
    private val sheetState: SheetState,
    private val dialog: MutableState<*>,
    private val reorder: MutableState<*>,
    private val detail: MutableState<*>,
) : (SuperSerieAction) -> Unit {
    override fun invoke(action: SuperSerieAction) {
        closeOptions(scope, sheetState, null)
        when (action) {
            SuperSerieAction.CREATE_BLOCK -> dialog.put(LoadingState(true))
            SuperSerieAction.REORDER -> reorder.put(true)
            SuperSerieAction.SHOW_DETAILS -> detail.put(true)
            SuperSerieAction.CREATE_SUPER_SERIES, SuperSerieAction.DELETE_MULTIPLE -> onEditClick(action)
            else -> onOptionClick(action)
        }
    }
}
