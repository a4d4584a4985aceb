package M

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.common.util.LoadingState
import app.workout.state.WorkoutStateUpdater
import app.workout.ui2.closeOptions
import app.workout.ui4.WorkoutViewModel
import kotlinx.coroutines.CoroutineScope
import ui.workout2.ExerciseSelected
import ui.workout2.SuperSerieAction
import ui.workout2.SuperSerieExercise
import ui.workout2.SuperSerieSelected

/**
 * The workout editor's options sheet handler, by kind (WorkoutOptionsSheet): 3 the routine's options
 * with nothing selected, and in the session editor 4 an exercise's, 5 a super series', 6 an
 * exercise's of a super series. Each hides the sheet, clears the selection and does the option on
 * the editor, or hands it to the screen's callback where the screen has to ask for more.
 */
class SheetOptionHandler private constructor(
    private val scope: CoroutineScope,
    private val viewModel: WorkoutViewModel,
    private val sheetState: SheetState,
    private val option: MutableState<*>?,
    private val firstState: MutableState<*>?,
    private val secondState: MutableState<*>?,
    private val onClick: ((Any?) -> Unit)?,
    private val onEditClick: ((Any?) -> Unit)?,
    private val onItemAction: ((Any?, Any?) -> Unit)?,
    private val onGroupAction: ((Any?, Any?) -> Unit)?,
    private val kind: Int,
) : (SuperSerieAction) -> Unit {

    /** Kind 3: ADD_EXERCISE and the others to onOptionClick, grouping or deleting several to onEditClick, a block (dialog), reordering (reorder). */
    constructor(scope: CoroutineScope, onOptionClick: (Any?) -> Unit, onEditClick: (Any?) -> Unit, viewModel: WorkoutViewModel,
                sheetState: SheetState, dialog: MutableState<*>, reorder: MutableState<*>, kind: Int) :
        this(scope, viewModel, sheetState, null, dialog, reorder, onOptionClick, onEditClick, null, null, kind)

    /** Kind 4: SHOW_DETAILS to onEditClick (exercise), CLONE_LOAD_OTHER_EXERCISE to onGroupAction, REPLACE to onItemAction (action, exercise). */
    constructor(scope: CoroutineScope, viewModel: WorkoutViewModel, onItemAction: (Any?, Any?) -> Unit, onEditClick: (Any?) -> Unit,
                sheetState: SheetState, option: MutableState<*>, onGroupAction: (Any?, Any?) -> Unit, kind: Int) :
        this(scope, viewModel, sheetState, option, null, null, null, onEditClick, onItemAction, onGroupAction, kind)

    /** Kind 5: EDIT opens the super series' dialog (superSerieState), ADD_EXERCISE to onSuperSerieClick, REORDER to onMove (action, super series). */
    constructor(scope: CoroutineScope, viewModel: WorkoutViewModel, onSuperSerieClick: (Any?) -> Unit, onMove: (Any?, Any?) -> Unit,
                sheetState: SheetState, option: MutableState<*>, superSerieState: MutableState<*>, kind: Int) :
        this(scope, viewModel, sheetState, option, superSerieState, null, onSuperSerieClick, null, null, onMove, kind)

    /** Kind 6: DELETE takes the exercise out of its super series, REPLACE goes to onItemAction, the others to onMove (action, exercise). */
    constructor(scope: CoroutineScope, viewModel: WorkoutViewModel, onItemAction: (Any?, Any?) -> Unit, onMove: (Any?, Any?) -> Unit,
                sheetState: SheetState, option: MutableState<*>, onGroupAction: (Any?, Any?) -> Unit, kind: Int) :
        this(scope, viewModel, sheetState, option, null, null, null, null, onItemAction, onMove, kind)

    private val onMove get() = onGroupAction

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: SuperSerieAction) {
        when (kind) {
            3 -> {
                closeOptions(scope, sheetState, null)
                when (action) {
                    SuperSerieAction.CREATE_BLOCK -> (firstState as MutableState<Any?>).value = LoadingState(true)
                    SuperSerieAction.REORDER -> (secondState as MutableState<Any?>).value = true
                    SuperSerieAction.CREATE_SUPER_SERIES, SuperSerieAction.DELETE_MULTIPLE -> onEditClick?.invoke(action)
                    else -> onClick?.invoke(action)
                }
            }
            4 -> {
                val exercise = (option?.value as? ExerciseSelected)?.exercise ?: return
                closeOptions(scope, sheetState, option)
                when (action) {
                    SuperSerieAction.SHOW_DETAILS -> onEditClick?.invoke(exercise)
                    SuperSerieAction.CLONE_LOAD_OTHER_EXERCISE -> onGroupAction?.invoke(action, exercise)
                    SuperSerieAction.DELETE -> viewModel.moveExerciseToOrder(exercise.order)
                    else -> onItemAction?.invoke(action, exercise)
                }
            }
            5 -> {
                val superSerie = (option?.value as? SuperSerieSelected)?.superSerie ?: return
                closeOptions(scope, sheetState, option)
                when (action) {
                    SuperSerieAction.EDIT -> WorkoutStateUpdater(firstState as MutableState<Any?>, firstState, 8).invoke(superSerie)
                    SuperSerieAction.ADD_EXERCISE -> onClick?.invoke(superSerie)
                    SuperSerieAction.UNDO -> viewModel.onOrderChanged(superSerie.order)
                    SuperSerieAction.DELETE -> viewModel.moveExerciseToOrder(superSerie.order)
                    else -> onMove?.invoke(action, superSerie)
                }
            }
            else -> {
                val selected = option?.value as? SuperSerieExercise ?: return
                closeOptions(scope, sheetState, option)
                when (action) {
                    SuperSerieAction.DELETE -> viewModel.deleteExercise(selected.exercise, selected.superSerie)
                    SuperSerieAction.REPLACE -> onItemAction?.invoke(action, selected.exercise)
                    else -> onMove?.invoke(action, selected.exercise)
                }
            }
        }
    }
}
