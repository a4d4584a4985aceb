package app.assistants

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.bookingLoadLambda() {
    // The job runs on the IO dispatcher; its event is then assigned to uiEvent on the caller's context.
    this.uiEvent.value = withContext(Dispatchers.IO) {
        (CalendarEventJob(this@bookingLoadLambda, null) as suspend CoroutineScope.() -> BookingDetailsUiEvent)(this)
    }
}
