/*
 * Hides the sheet, then calls clearFilters() on the view model once hide() has returned.
 */
package app.icebreaker

import app.assistants.BookingBaseViewModel
import androidx.compose.material3.SheetState

class SuspendRefresh(
    private val repository: SheetState,
    private val viewModel: BookingBaseViewModel
) {
    suspend operator fun invoke() {
        repository.hide()
        viewModel.clearFilters()
    }
}
