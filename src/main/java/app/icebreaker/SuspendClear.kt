/*
 * Hides the sheet, then calls setFilterActive(false) on the view model once hide() has returned.
 */
package app.icebreaker

import app.assistants.BookingBaseViewModel
import androidx.compose.material3.SheetState

class SuspendClear(
    private val repository: SheetState,
    private val viewModel: BookingBaseViewModel
) {
    suspend operator fun invoke() {
        repository.hide()
        viewModel.setFilterActive(false)
    }
}
