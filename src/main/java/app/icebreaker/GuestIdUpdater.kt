/*
 * Hides the sheet, turns the filter off, then sets the guest id as selectedSeatId on a
 * BookingViewModel and calls refresh(false), in that order.
 */
package app.icebreaker

import app.assistants.BookingBaseViewModel
import app.assistants.BookingViewModel
import androidx.compose.material3.SheetState

class GuestIdUpdater(
    private val repository: SheetState,
    private val viewModel: BookingBaseViewModel,
    private val guestId: String
) {
    suspend operator fun invoke() {
        repository.hide()
        viewModel.setFilterActive(false)
        val vm = viewModel as BookingViewModel
        vm.selectedSeatId = guestId
        vm.refresh(false)
    }
}
