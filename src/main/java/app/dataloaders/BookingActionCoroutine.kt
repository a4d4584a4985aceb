package app.dataloaders

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import kotlinx.coroutines.CoroutineScope
import viewmodel.BookBookingAction
import kotlin.coroutines.Continuation

/**
 * The booking detail's action button when the action is not a cancellation (ClickHandler case 17):
 * books the slot for the action's induction task, as BookBookingAction does.
 */
class BookingActionCoroutine(
    private val bookingAction: BookingAction,
    private val data: BookingData,
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        BookBookingAction(bookingAction.idTask ?: 0, data, viewModel, null).invoke(scope)
}
