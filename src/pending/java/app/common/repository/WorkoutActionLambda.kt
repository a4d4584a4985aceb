/*
 * Backs several workout-screen callbacks in one type, chosen by kind. Kind 0 snaps a float
 * position to the nearest of a list of tick fractions, kinds 1 and 2 compare edited text and an
 * intensity or effort type with their initial values to set a save flag, and kinds 3 and above act
 * on choices from bottom-sheet menus. The seven untyped fields change role per kind and are cast
 * on each call, so the constructor arguments must be in the order the kind expects. invoke handles
 * kind 0 inline, sends kinds 1 and 2 to onInputChanged, and sends the rest to onAction, which
 * hides a ModalBottomSheetState before dispatching on the action's ordinal.
 */
package app.common.repository

import M.N2_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.common.util.SelectionState
import dialog.SuperSerieDialogState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selection.WorkoutSelection
import utils.ElementsToSheetModalOptions
import ui.workout2.SuperSerieAction
import app.workout.ui4.ActionsInWorkout
import viewmodel.WorkoutState
import app.workout.ui4.WorkoutViewModel

/**
 * Merged lambda. [kind] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class WorkoutActionLambda(
    private val viewModel: Any?,
    private val onSelect: Any?,
    private val item: Any?,
    private val host: Any?,
    private val scope: Any?,
    private val selection: Any?,
    private val result: Any?,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Takes scope first and with narrower parameter types, then stores it in the fifth slot of the
     * primary constructor. The types are not kept, because every field is Any?.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: Any?,
        onSelect: Function<*>,
        item: Any?,
        host: Any?,
        selection: MutableState<*>,
        result: Any?,
        kind: Int,
    ) : this(viewModel, onSelect, item, host, scope, selection, result, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // velocity is used only when an animation is launched.
                val velocity = (p1 as Number).toFloat()
                val current = (viewModel as MutableFloatState).floatValue
                val tickFractions = onSelect as List<Float>
                val minPx = (item as Ref.FloatRef).element
                val maxPx = (host as Ref.FloatRef).element
                // Snap to the tick closest to the current position.
                val closest = tickFractions.minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
                // An empty tick list leaves target equal to current, so nothing animates.
                val target = if (closest != null) lerp(minPx, maxPx, closest) else current
                val draggableState = selection as N2_2
                val onFinished = result as (() -> Unit)?
                if (current == target) {
                    // When the position is already on the tick, nothing animates, and onFinished
                    // runs only when draggableState.b.value is false.
                    if (!(draggableState.b.value as Boolean)) {
                        onFinished?.invoke()
                    }
                } else {
                    (scope as CoroutineScope).launch {
                        // onFinished runs inside the launched coroutine only after animateToTarget
                        // returns, so it follows the animation rather than the call.
                        animateToTarget(draggableState, current, target, velocity)
                        onFinished?.invoke()
                    }
                }
            }
            1, 2 -> {
                // Kinds 1 and 2 share one handler, which reads kind again to choose which type to
                // compare.
                onInputChanged(p1 as Pair<*, *>)
            }
            else -> {
                // Every kind from 3 up ends here, including unlisted values, which take the
                // fallback branch of onAction.
                onAction(p1 as SuperSerieAction)
            }
        }
    }

    /** Handles workout item actions. */
    fun onAction(action: SuperSerieAction) {
        // Branches follow the action's ordinal.
        when (kind) {
            // Kinds 3 to 6 start hiding the sheet in scope without waiting for it, so the branch
            // below runs while the sheet is still closing. Ordinals that are not listed do nothing
            // beyond the hide.
            3 -> {
                val sheetState = host as ModalBottomSheetState
                (scope as CoroutineScope).launch { sheetState.hide() }
                // Here result, selection, onSelect and viewModel hold states and callbacks. Only
                // ordinals 0, 1, 3, 5, 9, 15 and 18 act, and 0, 3, 5 and 9 each replace result's
                // value with an empty-list ActionsInWorkout.
                when (action.ordinal) {
                    0 -> (result as MutableState<Any?>).value = ActionsInWorkout(SuperSerieAction.CREATE_SUPER_SERIES, emptyList())
                    1 -> (selection as MutableState<Any?>).value = SelectionState(true)
                    3 -> (result as MutableState<Any?>).value = ActionsInWorkout(SuperSerieAction.VALIDATE_MULTIPLE, emptyList())
                    5 -> (result as MutableState<Any?>).value = ActionsInWorkout(SuperSerieAction.CANCEL_MULTIPLE, emptyList())
                    9 -> (result as MutableState<Any?>).value = ActionsInWorkout(SuperSerieAction.DELETE_MULTIPLE, emptyList())
                    15 -> (onSelect as (Any?) -> Unit)((item as WorkoutSelection).selectedItems())
                    18 -> (viewModel as (Any?) -> Unit)(null)
                    else -> {}
                }
            }
            4 -> {
                val sheetState = host as ModalBottomSheetState
                (scope as CoroutineScope).launch { sheetState.hide() }
                // selection must currently hold an ExerciseOptionsMenu. Any other value throws
                // ClassCastException after the hide has already been launched.
                val menu = (selection as MutableState<*>).value as ElementsToSheetModalOptions.ExerciseOptionsMenu
                val exercise: WorkoutExerciseItem = menu.exercise
                when (action.ordinal) {
                    8 -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        // Exercises whose idWorkoutPlatform is N0T_INTEGRATION are edited by order
                        // at once. Others load their detail with no super-serie.
                        if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                            workoutViewModel.editItem(exercise.order)
                        } else {
                            // This work runs in viewModelScope rather than scope, so it is tied to
                            // the ViewModel's lifetime instead of the caller's.
                            workoutViewModel.viewModelScope.launch {
                                workoutViewModel.loadExerciseDetail(null, exercise)
                            }
                        }
                    }
                    20 -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        val onResult = result as (Any?, Any?) -> Unit
                        // Adapts the one-argument duplicate callback to result's two-argument
                        // form, with null where kind 6 passes the super-serie.
                        val onDuplicated: (WorkoutExerciseItem) -> Unit = { copy -> onResult(copy, null) }
                        workoutViewModel.viewModelScope.launch {
                            workoutViewModel.duplicateExercise(exercise, onDuplicated)
                        }
                    }
                    // null fills the super-serie position that kind 6 supplies to the same
                    // callback.
                    10 -> (onSelect as (Any?, Any?) -> Unit)(exercise, null)
                    11 -> (item as (Any?) -> Unit)(exercise)
                    else -> {}
                }
            }
            5 -> {
                val sheetState = host as ModalBottomSheetState
                (scope as CoroutineScope).launch { sheetState.hide() }
                // The same rule as kind 4 applies, but selection must hold a
                // SuperSerieOptionsMenu.
                val menu = (selection as MutableState<*>).value as ElementsToSheetModalOptions.SuperSerieOptionsMenu
                val superSerie: WorkoutSuperSerieItem = menu.superSerie
                when (action.ordinal) {
                    8 -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        // Detail is loaded if any exercise in the group has a platform other than
                        // N0T_INTEGRATION. An empty exercise list counts as none, so it goes to
                        // editItem.
                        if (superSerie.exercises.any { it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION }) {
                            workoutViewModel.viewModelScope.launch {
                                workoutViewModel.loadSuperSerieDetail(superSerie)
                            }
                        } else {
                            workoutViewModel.editItem(superSerie.order)
                        }
                    }
                    12 -> {
                        val dialogState = result as MutableState<Any?>
                        val order = superSerie.order
                        val numberOfSeries = superSerie.numberOfSeries
                        val name = superSerie.name
                        val restTime = superSerie.restTime
                        // Replaces result's value with a SuperSerieDialogState whose first
                        // argument is true, carrying the group's current values. The constructor
                        // takes name before numberOfSeries.
                        dialogState.value = SuperSerieDialogState(true, order, name, numberOfSeries, restTime)
                    }
                    18 -> (item as (Any?, Any?) -> Unit)(superSerie, null)
                    14 -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        // order is read before the launch, so the ungroup uses the value from when
                        // the action was chosen.
                        val order = superSerie.order
                        workoutViewModel.viewModelScope.launch {
                            workoutViewModel.ungroupSuperSerie(order)
                        }
                    }
                    15 -> (onSelect as (Any?) -> Unit)(superSerie)
                    else -> {}
                }
            }
            6 -> {
                val sheetState = host as ModalBottomSheetState
                (scope as CoroutineScope).launch { sheetState.hide() }
                // selection must hold an ExerciseInSuperSerieOptionMenu, which supplies both the
                // group and the exercise.
                val menu = (selection as MutableState<*>).value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                val superSerie: WorkoutSuperSerieItem = menu.superSerie
                val exercise: WorkoutExerciseItem = menu.exercise
                when (action.ordinal) {
                    8 -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        // Both paths launch in viewModelScope: N0T_INTEGRATION exercises are
                        // edited within their group, and other exercises load their detail with
                        // the group passed.
                        if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                            workoutViewModel.viewModelScope.launch {
                                workoutViewModel.editExerciseInSuperSerie(superSerie, exercise)
                            }
                        } else {
                            workoutViewModel.viewModelScope.launch {
                                workoutViewModel.loadExerciseDetail(superSerie, exercise)
                            }
                        }
                    }
                    20 -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        val onResult = result as (Any?, Any?) -> Unit
                        // Unlike kind 4, the copy is reported together with the menu's
                        // super-serie.
                        val onDuplicated: (WorkoutExerciseItem) -> Unit = { copy -> onResult(copy, menu.superSerie) }
                        workoutViewModel.viewModelScope.launch {
                            workoutViewModel.duplicateExerciseInSuperSerie(exercise, superSerie, onDuplicated)
                        }
                    }
                    // The argument order differs: onSelect gets (exercise, superSerie), while item
                    // gets (superSerie, exercise).
                    10 -> (onSelect as (Any?, Any?) -> Unit)(exercise, superSerie)
                    11 -> (item as (Any?, Any?) -> Unit)(superSerie, exercise)
                    else -> {}
                }
            }
            else -> {
                // In this branch the fields take other roles: viewModel is the sheet state and
                // host is a two-argument callback.
                val sheetState = viewModel as ModalBottomSheetState
                val onItemSelected = onSelect as (Any?) -> Unit
                val workoutState = item as WorkoutState
                val onItemOptions = host as (Any?, Any?) -> Unit
                val optionsState = selection as MutableState<Any?>
                val dialogState = result as MutableState<Any?>
                (scope as CoroutineScope).launch {
                    // hide is awaited here, unlike in kinds 3 to 6, so handleSheetAction starts
                    // only once hide has returned.
                    sheetState.hide()
                    handleSheetAction(action, onItemSelected, workoutState, onItemOptions, optionsState, dialogState)
                }
            }
        }
    }

    /** Applies the validation result of the edited text and updates whether it can be saved. */
    fun onInputChanged(input: Pair<*, *>) {
        // input.first is the error flag and input.second is the text. The flag is stored before
        // host is checked.
        val hasError = item as MutableState<Boolean>
        hasError.value = input.first as Boolean
        val text = scope as MutableState<String?>
        // When host holds true, the text is cleared to null and the error is reset, whatever input
        // carried.
        if ((host as MutableState<Boolean>).value) {
            text.value = null
            hasError.value = false
        } else {
            text.value = input.second as String?
        }
        val canSave = result as MutableState<Boolean>
        // Here viewModel holds the initial text and onSelect the initial type. Kind 1 compares
        // WorkoutIntensityType values, and kind 2 compares WorkoutEffortType values.
        val initialText = viewModel as String?
        val currentText = text.value
        val currentType: Any?
        val initialType: Any?
        if (kind == 1) {
            currentType = (selection as MutableState<*>).value as WorkoutIntensityType?
            initialType = onSelect as WorkoutIntensityType?
        } else {
            currentType = (selection as MutableState<*>).value as WorkoutEffortType?
            initialType = onSelect as WorkoutEffortType?
        }
        // Saving is blocked when both text and type equal their initial values, or when an error
        // is set. With host false, initial text "5" and the type unchanged, input (false, "5")
        // gives false, (false, "6") gives true, and (true, "6") gives false.
        canSave.value = if ((initialText == currentText && currentType == initialType) || hasError.value) false else true
    }

}
