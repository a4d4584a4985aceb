package app.icebreaker

import M.d2_2
import app.assistants.BookingBaseViewModel
import app.assistants.BookingViewModel

class GuestIdUpdater(
    private val repository: d2_2,
    private val viewModel: BookingBaseViewModel,
    private val guestId: String
) {
    suspend operator fun invoke() {
        repository.c()
        viewModel.setFilterActive(false)
        val vm = viewModel as BookingViewModel
        // The seat id is stored before refresh(false) so the refresh sees the new value.
        vm.selectedSeatId = guestId
        vm.refresh(false)
    }
}
