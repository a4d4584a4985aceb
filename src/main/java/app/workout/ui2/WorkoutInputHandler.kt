/*
 * Handles one input value for a workout view model, and kind decides how that value is read. Kind
 * 0 takes a String name and starts a load; the count is passed only when the held LoadingState is
 * loading. Any other kind takes an ExerciseSelection and starts WorkoutLoadCoroutine with the
 * currently selected value. Both branches launch in the view model's scope and then reset the
 * shared MutableState.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.util.ExerciseSelection
import app.common.util.LoadingState
import app.common.util.SelectionState
import app.schedule.LoadItemsWithLimitWork
import app.schedule.LoadItemsWork
import app.schedule.WorkoutLoadCoroutine
import app.workout.ui4.WorkoutViewModel
import kotlinx.coroutines.launch

class WorkoutInputHandler(
    private val viewModel: WorkoutViewModel,
    private val selectionState: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg0: Any?) {
        when (kind) {
            0 -> {
                // The argument and the state are cast to fixed types, so a value of another type
                // throws ClassCastException.
                val name = arg0 as String
                val loadingState = selectionState.value as LoadingState
                if (loadingState.isLoading) {
                    val count = loadingState.count
                    viewModel.viewModelScope.launch {
                        LoadItemsWithLimitWork(viewModel, name, count)(this)
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        LoadItemsWork(viewModel, name)(this)
                    }
                }
                // This runs right after launch returns, before the load ends; the coroutine uses
                // name and count, which were read before the reset.
                selectionState.value = LoadingState(false)
            }
            else -> {
                val selection = arg0 as ExerciseSelection
                val selState = selectionState.value as SelectionState
                val selected = selState.selected
                viewModel.viewModelScope.launch {
                    WorkoutLoadCoroutine(viewModel, selection, selected).run()
                }
                selectionState.value = SelectionState()
            }
        }
    }
}
