/*
 * Dispatches workout detail actions by a fixed index. Some branches only reset the current event,
 * some cancel the event with a reason and then reset it, and some launch a suspend routine in
 * viewModelScope, so that routine is cancelled along with the view model.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.workout.item.WorkoutDetailViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import kotlinx.coroutines.launch

// One class serves several detail-screen callbacks; index selects which one runs.
class PlanActionCallback(
    private val viewModel: WorkoutDetailViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> { viewModel.resetEvent() }
            1 -> { viewModel.resetEvent() }
            2 -> viewModel.viewModelScope.launch { showUpdateErrorCoroutine(viewModel) }
            3 -> viewModel.viewModelScope.launch { validateEventCoroutine(viewModel) }
            4 -> viewModel.viewModelScope.launch { showEditDialogCoroutine(viewModel) }
            5 -> { viewModel.resetEvent() }
            6 -> { viewModel.cancelEvent(CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE); viewModel.resetEvent() }
            7 -> { viewModel.cancelEvent(CancellationReasonWorkout.BE_INJURED); viewModel.resetEvent() }
            else -> {
                // Any index not matched above, such as 8 or -1, cancels with NOT_SUITABLE_FOR_ME;
                // like branches 6 and 7, it cancels before it resets.
                viewModel.cancelEvent(CancellationReasonWorkout.NOT_SUITABLE_FOR_ME); viewModel.resetEvent()
            }
        }
    }
}
