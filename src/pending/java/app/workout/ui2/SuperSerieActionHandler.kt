/*
 * Handles a chosen option from a super-serie options menu. Every action first launches a
 * SheetState coroutine in scope, then reads the super-serie from optionsState and dispatches to
 * view model coroutines, state writes or callbacks. Work that changes the workout runs in
 * viewModelScope.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.util.SelectionState
import app.schedule.BaseWorkoutViewModel
import app.schedule.ChangeSuperSerieStateCoroutine
import app.schedule.DeleteSuperSerieCoroutine
import app.schedule.MoveSuperSerieCoroutine
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import ui.workout2.SuperSerie
import ui.workout2.SuperSerieAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

class SuperSerieActionHandler(
    private val scope: CoroutineScope,
    private val onToggle: (Any, Any?) -> Unit,
    private val onSerieSelected: (WorkoutSuperSerieItem) -> Unit,
    private val viewModel: BaseWorkoutViewModel,
    private val repository: SheetState,
    private val optionsState: MutableState<ElementsToSheetModalOptions?>,
    private val dialogState: MutableState<SelectionState>,
    private val actionState: MutableState<SuperSerie?>,
    private val caseIndex: Int
) : (SuperSerieAction) -> Unit {

    override fun invoke(action: SuperSerieAction) {
        when (caseIndex) {
            // The launch is not awaited, so the dispatch below can run before the launched
            // coroutine finishes; caseIndex 0 picks one coroutine class, any other value picks the
            // other.
            0 -> scope.launch(block = GetContactDetailsContinuation(repository, null))
            else -> scope.launch(block = SuspendTaskO(repository, null))
        }
        // optionsState must hold a SuperSerieOptionsMenu when an action arrives; null or any other
        // option makes this cast throw.
        val item = (optionsState.value as ElementsToSheetModalOptions.SuperSerieOptionsMenu).superSerie
        // Actions are dispatched by their ordinal in SuperSerieAction
        when (action.ordinal) {
            // Ordinals not listed here only trigger the sheet coroutine; reordering
            // SuperSerieAction entries changes which branch each action reaches.
            2 -> {
                viewModel.viewModelScope.launch(
                    block = ChangeSuperSerieStateCoroutine(viewModel, item, StateExercise.COMPLETED, null, null)
                )
            }
            4 -> {
                actionState.value = SuperSerie(item)
            }
            // Fully integrated items are deleted by a coroutine; otherwise the view model's items
            // are overwritten using the item's order.
            8 -> {
                if (viewModel.isFullyIntegrated(item)) {
                    viewModel.viewModelScope.launch(block = DeleteSuperSerieCoroutine(viewModel, item, null))
                } else {
                    viewModel.overwriteWorkoutItems(item.order)
                }
            }
            12 -> {
                val order = item.order
                val numberOfSeries = item.numberOfSeries
                val name = item.name
                val restTime = item.restTime
                // The dialog state takes true followed by the item's order, name, series count and
                // rest time, in that constructor order.
                dialogState.value = SelectionState(true, order, name, numberOfSeries, restTime)
            }
            14 -> {
                val order = item.order
                viewModel.viewModelScope.launch(block = MoveSuperSerieCoroutine(viewModel, order, null))
            }
            15 -> {
                onSerieSelected(item)
            }
            18 -> {
                onToggle(item, null)
            }
        }
    }
}
