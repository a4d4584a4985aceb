package app.icebreaker

import M.d2_2
import app.assistants.BookingBaseViewModel

class SuspendRefresh(
    private val repository: d2_2,
    private val viewModel: BookingBaseViewModel
) {
    /**
     * Runs c() on the repository first, then clears the view model's filters.
     */
    suspend operator fun invoke() {
        repository.c()
        viewModel.clearFilters()
    }
}
