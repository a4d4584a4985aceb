/*
 * Routes a single-argument callback to one of three booking view-model updates chosen by kind: 0
 * forwards a text filter, 1 reacts to lifecycle events, and any other value applies a selected
 * filter type. The argument is cast to the type each branch expects, so a caller must pair each
 * kind with matching input.
 */
package app.icebreaker

import androidx.lifecycle.Lifecycle
import app.assistants.TimetableBookingViewModel
import app.assistants.TimetableBookingViewModel as TimetableBookingViewModelImpl
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleFilterCallback(
    private val viewModel: TimetableBookingViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.onTextFilterChanged(p1 as String)
            // Only ON_RESUME acts; every other lifecycle event is ignored.
            1 -> when (p1 as Lifecycle.Event) {
                Lifecycle.Event.ON_RESUME -> {
                    val bookingViewModel = viewModel as TimetableBookingViewModelImpl
                    // When no date is set, it falls back to the current date formatted as
                    // yyyy-MM-dd in ASCII digits, as the server reads it.
                    bookingViewModel.onTextFilterChanged(
                        bookingViewModel.date ?: SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.US,
                        ).format(
                            Calendar.getInstance().time,
                        ),
                    )
                }

                else -> {}
            }

            else -> {
                // A null selection is ignored; otherwise the selection is stored before
                // reloadSchedules is called.
                val selected = p1 as FilterTypeSelected?
                if (selected != null) {
                    val bookingViewModel = viewModel as TimetableBookingViewModelImpl
                    bookingViewModel.filterTypeSelected = selected
                    bookingViewModel.reloadSchedules()
                }
            }
        }
    }
}
