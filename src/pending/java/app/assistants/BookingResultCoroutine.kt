/*
 * Checks whether the current booking may open its workout and sets the receiver's uiState to an
 * error or to the streaming details. The access check runs on the IO dispatcher. Success grants
 * access; a failure grants it only for one specific error code. The schedule and the check come
 * from the bookingViewModel argument, while the event goes to the receiver.
 */
package app.assistants

import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.bookingResultCoroutine(
    coroutineScope: CoroutineScope,
    bookingViewModel: BookingViewModel
) {
    var isAccessAllowed = false

    when (val result = withContext(Dispatchers.IO) {
        bookingViewModel.checkBookingAccess()
    }) {
        is UseCaseResult.Success -> {
            isAccessAllowed = true
        }
        else -> {
            // Every non-success result is handled as an Error here.
            val error = (result as UseCaseResult.Error<Any>).error
            // Error code 7008 still opens the workout
            isAccessAllowed = error is BookingArrayException &&
                    error.errors.isNotEmpty() &&
                    error.errors[0].code == 7008

            if (!isAccessAllowed) {
                // The message is passed as an integer; no streaming details are sent.
                uiState.value = BookingDetailsUiEvent(showError = true, errorMessage = 2131953217)
            }
        }
    }

    if (isAccessAllowed) {
        val url = bookingViewModel.schedule.urlStreaming
        var workout: AccessToWorkout? = null
        // The QR access is built only when the schedule has a workout id, pairing it with the
        // schedule id.
        bookingViewModel.schedule.idWorkout?.let { idWorkout ->
            workout = AccessToWorkout(bookingViewModel.schedule.id, idWorkout)
        }

        uiState.value = BookingDetailsUiEvent(urlStreaming = url, qrCode = workout)
    }
}
