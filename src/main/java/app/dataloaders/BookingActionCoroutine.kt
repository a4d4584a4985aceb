package app.dataloaders

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The booking detail's action button when the action is not a cancellation (ClickHandler case 17):
 * books the slot data (its start and trainer) for the action's induction task and posts on the
 * view model's eventChannel whether it was booked.
 */
class BookingActionCoroutine(
    private val bookingAction: BookingAction,
    private val data: BookingData,
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.braveVanRepository.bookTask(bookingAction.idTask ?: 0, data.date, data.idStaff)
        viewModel.eventChannel.value = result is SuccessResult
    }
}
