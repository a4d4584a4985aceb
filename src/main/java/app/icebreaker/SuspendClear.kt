package app.icebreaker

import M.d2_2
import app.assistants.BookingBaseViewModel

class SuspendClear(
    private val repository: d2_2,
    private val viewModel: BookingBaseViewModel
) {
    /**
     * Runs c() on the repository first, then turns the filter off without clearing it.
     */
    suspend operator fun invoke() {
        repository.c()
        viewModel.setFilterActive(false)
    }
}
