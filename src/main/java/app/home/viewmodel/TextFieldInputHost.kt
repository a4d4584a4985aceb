package app.home.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the diary launches (an ad's workout section) in the main view model's scope: loads
 * the member's workout and hands it to onNavAction to open; without one the centre's checks go on.
 */
class TextFieldInputHost(
    private val onNavAction: (Any, Any?) -> Unit,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val result = viewModel.workoutResumeRepository.loadWorkoutV2Resume()
        val workout = (result as? SuccessResult)?.data as? WorkoutResumeData
        if (workout != null) {
            onNavAction(WorkoutNavAction.OPEN_WORKOUT, workout)
        } else {
            onNavAction(WorkoutNavAction.CHECK_CENTER_PERMISSIONS, null)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
