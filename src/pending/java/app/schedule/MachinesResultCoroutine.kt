/*
 * Runs the machines request on Dispatchers.IO and turns its result into a fresh screenState. On a
 * SuccessResult, the value of the returned data becomes showLoading. Any other result sets
 * requestSentError, and each write clears every other flag.
 */
package app.schedule

import app.result.SuccessResult
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MachinesResultCoroutine(
    private val viewModel: BaseWorkoutViewModel,
    private val origin: WorkoutMobileOrigin
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            MachinesRequestCoroutine(
                viewModel,
                origin
            ).run()
        }
        if (result is SuccessResult) {
            viewModel.screenState.value = ComponentType(showLoading = result.data.value)
        } else {
            viewModel.screenState.value = ComponentType(requestSentError = true)
        }
    }
}
