/*
 * Turns an id into an action on WorkoutsViewModel that reads the current WorkoutProgressState at
 * call time, not at the time the lambda is built.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.schedule.WorkoutProgressState
import app.schedule.WorkoutsViewModel
import kotlin.jvm.internal.Lambda

class ProgressActionLambda(
    @JvmField val viewModel: WorkoutsViewModel,
    progressState: MutableState<WorkoutProgressState>,
    @JvmField val id: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * The MutableState passed in is kept as a read-only State. invoke reads its value on every
     * call, so it always sees the latest progress.
     */
    @JvmField
    val progressState: State<WorkoutProgressState> = progressState

    override fun invoke() {
        when (id) {
            0 -> {
                // Ids 0 and 1 apply the pending result only when one exists, and then discard
                // changes in either case.
                val pending = progressState.value.pendingResult
                if (pending != null) {
                    viewModel.applyResult(pending)
                }
                viewModel.discardChanges()
            }
            1 -> {
                val pending = progressState.value.pendingResult
                if (pending != null) {
                    viewModel.applyResult(pending)
                }
                viewModel.discardChanges()
            }
            // Id 3 updates the selected item with false, while id 2 and any other id pass true.
            2 -> viewModel.updateProgress(progressState.value.selectedId, true)
            3 -> viewModel.updateProgress(progressState.value.selectedId, false)
            else -> viewModel.updateProgress(progressState.value.selectedId, true)
        }
    }
}
