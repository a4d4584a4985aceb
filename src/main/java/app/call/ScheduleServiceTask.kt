package app.call

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start button of a booked video call (ScheduledVideoCallClickListener): asks the gateway for
 * the access to the booked schedule service's room with the member's session and centre. The room
 * access goes to the view model's flow (ScheduledVideoCallObserver opens the call), a failure posts
 * false to its state (a toast).
 */
class ScheduleServiceTask(
    private val viewModel: ScheduledCallViewModel,
    private val idScheduleService: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getScheduledVideoCall(
            idScheduleService,
            viewModel.loginPreferences.getAccessToken() ?: "",
            viewModel.centersRepository.getCenterId()
        )
        if (result is SuccessResult) {
            viewModel.flow.value = result.data
        } else {
            viewModel.state.value = false
        }
    }
}
