/*
 * Routes a one-argument callback to a WorkoutViewModel action chosen by kind. Kinds 0 and 3 move
 * an exercise, kinds 1 and 4 start loading items for a text value, and every other kind submits an
 * ExerciseSelection. Each path reads the shared stateHolder, starts any work on viewModelScope,
 * and then resets stateHolder.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.util.ExerciseSelection
import app.common.util.LoadingState
import app.common.util.SelectionState
import app.common.util.setStateFlag
import app.schedule.LoadItemsWork
import app.schedule.LoadItemsWithLimitWork
import app.schedule.WorkoutLoadCoroutine
import app.workout.WorkoutViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class WorkoutNameHandler(
    val viewModel: WorkoutViewModel,
    val stateHolder: MutableState<Any?>,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The argument must match kind: a Number for 0 and 3, a String for 1 and 4, and an
     * ExerciseSelection otherwise. A mismatch or null fails at the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> setSelectedIndex((value as Number).toInt())
            1, 4 -> invoke(value as String)
            else -> submitItem(value as ExerciseSelection)
        }
    }

    /**
     * Kinds 0 and 3 clear the flag with setStateFlag.
     * Both then move the exercise.
     */
    fun setSelectedIndex(i: Int) {
        when (kind) {
            0 -> {
                setStateFlag(stateHolder, false)
                // Non-positive positions become null, so 3 is passed as 3, while 0 or -1 is passed
                // as null.
                viewModel.moveExerciseToOrder(if (i > 0) i else null)
            }
            else -> {
                setStateFlag(stateHolder, false)
                viewModel.moveExerciseToOrder(if (i > 0) i else null)
            }
        }
    }

    fun invoke(s: String) {
        when (kind) {
            1 -> {
                if ((stateHolder.value as LoadingState).isEditing) {
                    // blockId is copied into a local before stateHolder is replaced below, so the
                    // launched work keeps the editing block's id.
                    val blockId = (stateHolder.value as LoadingState).blockId
                    viewModel.viewModelScope.launch { LoadItemsWithLimitWork(viewModel, s, blockId)(this) }
                } else {
                    viewModel.viewModelScope.launch { LoadItemsWork(viewModel, s)(this) }
                }
                // This reset does not wait for the launched work to complete.
                stateHolder.value = LoadingState(false)
            }
            else -> {
                if ((stateHolder.value as LoadingState).isEditing) {
                    val blockId = (stateHolder.value as LoadingState).blockId
                    viewModel.viewModelScope.launch { LoadItemsWithLimitWork(viewModel, s, blockId)(this) }
                } else {
                    viewModel.viewModelScope.launch { LoadItemsWork(viewModel, s)(this) }
                }
                stateHolder.value = LoadingState(false)
            }
        }
    }

    fun submitItem(selection: ExerciseSelection) {
        when (kind) {
            2 -> {
                // stateHolder must hold a SelectionState here. Its blockId is captured before a
                // fresh SelectionState replaces it.
                val blockId = (stateHolder.value as SelectionState).blockId
                viewModel.viewModelScope.launch { WorkoutLoadCoroutine(viewModel, selection, blockId).run() }
                stateHolder.value = SelectionState()
            }
            else -> {
                // This branch is identical to kind 2 and is taken by every other kind, such as 5.
                val blockId = (stateHolder.value as SelectionState).blockId
                viewModel.viewModelScope.launch { WorkoutLoadCoroutine(viewModel, selection, blockId).run() }
                stateHolder.value = SelectionState()
            }
        }
    }
}
