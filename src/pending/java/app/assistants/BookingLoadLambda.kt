package app.assistants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.bookingLoadLambda() {
    // The job is built on the IO dispatcher; uiState is then assigned on the caller's context.
    this.uiState.value = withContext(Dispatchers.IO) {
        CalendarEventJob(this@bookingLoadLambda)
    }
}
