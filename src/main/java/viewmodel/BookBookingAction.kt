package viewmodel

import app.dataloaders.BookingViewModel
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Books the slot data (its start and trainer) of induction task taskId and posts on the view
 * model's eventChannel whether it was booked.
 */
class BookBookingAction(
    private val taskId: Int,
    private val data: BookingData,
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.braveVanRepository.bookTask(taskId, data.date, data.idStaff)
        viewModel.eventChannel.value = result is SuccessResult
    }
}
