package app.icebreaker

import app.assistants.BookingBaseViewModel
import androidx.compose.material3.SheetState

/** A result picked in the booking's sheet: the sheet closes (EventHandler then loads the result in the view model). */
class ResultOptionListener(
    private val repository: SheetState,
    private val viewModel: BookingBaseViewModel
) {
    suspend operator fun invoke() {
        repository.hide()
    }
}
