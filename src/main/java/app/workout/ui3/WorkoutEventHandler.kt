/*
 * Handles workout detail events by index. Index 0 takes a String and launches the update routine
 * in viewModelScope; any other index takes a WorkoutItemUi.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.workout.item.WorkoutDetailViewModel
import app.workout.item.WorkoutItemUi
import kotlinx.coroutines.launch

class WorkoutEventHandler(
    private val viewModel: WorkoutDetailViewModel,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                val it = value as String
                viewModel.viewModelScope.launch { updateDataCoroutine(viewModel, it) }
            }
            else -> {
                val newEventData = value as WorkoutItemUi
                // The new data is stored before the pending event is reset.
                viewModel.onDataLoaded(newEventData)
                viewModel.resetEvent()
            }
        }
    }
}
