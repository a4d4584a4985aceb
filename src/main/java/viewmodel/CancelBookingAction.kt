package viewmodel

import app.dataloaders.BookingViewModel
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the booking staffAssignTaskId of induction task taskId and posts on the view model's
 * eventChannel whether it was cancelled.
 */
class CancelBookingAction(
    private val viewModel: BookingViewModel,
    private val taskId: Int,
    private val staffAssignTaskId: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.braveVanRepository.cancelTaskBooking(taskId, staffAssignTaskId)
        viewModel.eventChannel.value = result is SuccessResult
    }
}
