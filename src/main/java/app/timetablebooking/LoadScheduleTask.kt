package app.timetablebooking

import app.assistants.TimetableBookingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * ScheduleResultCallback's load: the view model reads its day again from the server (so the class's
 * places are current), then hands on the schedule with idSchedule, or null when the day has none
 * or could not be read.
 */
class LoadScheduleTask(
    private val callback: (Any?) -> Unit,
    private val viewModel: TimetableBookingViewModel,
    private val idSchedule: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onTextFilterChanged(viewModel.date)
        viewModel.eventFlow.first { !it.loading }
        callback(viewModel.schedules.firstOrNull { it.id == idSchedule })
    }
}
