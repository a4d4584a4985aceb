/*
 * Bridges two UI inputs to the booking view model: kind 0 handles search text and any other kind a
 * filter toggle. Each branch updates the given state, writes the value to the view model and then
 * reloads schedules.
 */
package app.icebreaker

import androidx.compose.runtime.MutableState
import app.assistants.TimetableBookingViewModel
import app.assistants.TimetableBookingViewModel as TimetableBookingViewModelImpl

class SearchFilterCallback(
    private val viewModel: TimetableBookingViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val text = p1 as String
                state.value = text
                // The state keeps the raw text while the view model gets it trimmed, so "  yoga "
                // stays in the field but the search uses "yoga".
                val filter = text.trim()
                val bookingViewModel = viewModel as TimetableBookingViewModelImpl
                bookingViewModel.searchQuery = filter
                bookingViewModel.reloadSchedules()
            }

            else -> {
                val enabled = p1 as Boolean
                state.value = enabled
                val bookingViewModel = viewModel as TimetableBookingViewModelImpl
                bookingViewModel.isFiltered = enabled
                bookingViewModel.reloadSchedules()
            }
        }
    }
}
