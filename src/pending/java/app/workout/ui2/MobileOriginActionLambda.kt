/*
 * Maps each id to one call on WorkoutsViewModel. It saves with FROM_BOOKING for ids 0 and 2 and
 * with ASSIGNED for ids 5 and 9, dismisses the alert for 1 and 8, and discards changes for 3, 4, 6
 * and 7. Id 10 clears the selection and any other id retries.
 */
package app.workout.ui2

import androidx.lifecycle.viewModelScope
import app.schedule.SyncWorkoutsLambda
import app.schedule.WorkoutsViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class MobileOriginActionLambda(
    @JvmField val viewModel: WorkoutsViewModel,
    @JvmField val id: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> viewModel.saveWorkout(WorkoutMobileOrigin.FROM_BOOKING)
            1 -> viewModel.dismissAlert()
            2 -> {
                // Ids 2 and 9 launch SyncWorkoutsLambda in viewModelScope and then save straight
                // away, because launch does not wait for the sync job to finish.
                viewModel.viewModelScope.launch(block = SyncWorkoutsLambda(viewModel, null))
                viewModel.saveWorkout(WorkoutMobileOrigin.FROM_BOOKING)
            }
            3 -> viewModel.discardChanges()
            4 -> viewModel.discardChanges()
            5 -> viewModel.saveWorkout(WorkoutMobileOrigin.ASSIGNED)
            6 -> viewModel.discardChanges()
            7 -> viewModel.discardChanges()
            8 -> viewModel.dismissAlert()
            9 -> {
                viewModel.viewModelScope.launch(block = SyncWorkoutsLambda(viewModel, null))
                viewModel.saveWorkout(WorkoutMobileOrigin.ASSIGNED)
            }
            10 -> viewModel.clearSelection()
            else -> viewModel.retry()
        }
    }
}
