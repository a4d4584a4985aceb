/*
 * Handles both halves of a schedule load. Kind 1 takes a number, wraps a kind-0 copy of itself and
 * launches LoadScheduleTask in the view model's scope. Kind 0 is given a nullable ScheduleDto and
 * turns it into ScheduleData for onResult, or shows a short toast when it is null. The view model
 * supplies the calendar permissions, date and guests added to that result.
 */
package app.icebreaker

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.timetablebooking.LoadScheduleTask
import app.assistants.TimetableBookingViewModel
import app.assistants.TimetableBookingViewModel as TimetableBookingViewModelImpl
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.booking.ScheduleDto
import kotlinx.coroutines.launch

class ScheduleResultCallback private constructor(
    private val kind: Int,
    private val viewModel: TimetableBookingViewModel,
    private val onResult: (ScheduleData) -> Unit,
    private val context: Context,
) : Function1<Any?, Unit> {

    /**
     * The two public constructors differ only in parameter order: putting viewModel first selects
     * kind 1.
     */
    constructor(
        viewModel: TimetableBookingViewModel,
        onResult: (ScheduleData) -> Unit,
        context: Context,
    ) : this(1, viewModel, onResult, context)

    /**
     * Putting onResult first selects kind 0, the form handed to LoadScheduleTask as its completion
     * callback.
     */
    constructor(
        onResult: (ScheduleData) -> Unit,
        viewModel: TimetableBookingViewModel,
        context: Context,
    ) : this(0, viewModel, onResult, context)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scheduleDto = p1 as ScheduleDto?
                if (scheduleDto != null) {
                    val bookingViewModel = viewModel as TimetableBookingViewModelImpl
                    onResult.invoke(
                        ScheduleData(
                            bookingViewModel.calendarPermissions,
                            scheduleDto,
                            bookingViewModel.date,
                            bookingViewModel.guests,
                        ),
                    )
                } else {
                    Toast.makeText(context, 2131952892, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // The number is truncated by toInt, so 3.9 becomes 3, before it is passed to
                // LoadScheduleTask.
                val subtitle = (p1 as Number).toInt()
                val callback = ScheduleResultCallback(
                    onResult,
                    viewModel,
                    context,
                )
                val bookingViewModel = viewModel as TimetableBookingViewModelImpl
                bookingViewModel.viewModelScope.launch(
                    block = LoadScheduleTask(callback, bookingViewModel, subtitle, null),
                )
            }
        }
    }
}
