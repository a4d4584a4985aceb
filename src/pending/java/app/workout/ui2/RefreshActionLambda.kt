/*
 * Maps an id to work on WorkoutDetailViewModel. Id 0 refreshes and then launches RefreshJobLambda,
 * ids 1 and 2 only refresh, and any other id launches LoadJobLambda in viewModelScope without
 * refreshing.
 */
package app.workout.ui2

import androidx.lifecycle.viewModelScope
import app.workout.ui4.LoadJobLambda
import app.workout.ui4.RefreshJobLambda
import app.workout.ui4.WorkoutDetailViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class RefreshActionLambda(
    @JvmField val viewModel: WorkoutDetailViewModel,
    @JvmField val id: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                viewModel.refresh()
                // refresh is a plain call that returns before RefreshJobLambda is launched.
                viewModel.viewModelScope.launch(block = RefreshJobLambda(viewModel, null))
            }
            1 -> viewModel.refresh()
            2 -> viewModel.refresh()
            else -> {
                viewModel.viewModelScope.launch(block = LoadJobLambda(viewModel, null))
            }
        }
    }
}
