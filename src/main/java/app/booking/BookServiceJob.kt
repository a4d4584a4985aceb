/*
 * Runs the booking as a coroutine body. invoke starts block without a dispatcher hop, and block
 * calls book. book reads the picked task from scheduleState and books it through the repository.
 * It then writes the outcome into uiState and, last of all, clears busy on scheduleState.
 */
package app.booking

import app.common.Event
import app.result.SuccessResult
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import java.time.LocalDateTime
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Books the picked time (the view model's scheduleTask: its professional and date) of service
 * serviceId with action idType. Booked, the time is handed to the screen as a calendar event;
 * either way the schedule is no longer busy.
 */
class BookServiceJob(
    private val viewModel: BookingViewModel,
    private val serviceId: String,
    private val idType: Int,
    private val idScheduleService: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The lambda lets invoke hand the suspend work to startCoroutineUninterceptedOrReturn, which
     * returns COROUTINE_SUSPENDED whenever book suspends.
     */
    private val block: suspend CoroutineScope.() -> Unit = { book() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun book() {
        val task = viewModel.scheduleState.value?.scheduleTask
        // With no picked task, no request is made and result stays null, so the else branch below
        // flags an error.
        val result = if (task == null) null else viewModel.servicesRepository.bookService(
            serviceId,
            BookServiceRequest(idType, task.staff.idStaff, task.dateTime, idScheduleService, false)
        )
        val state = viewModel.uiState.value ?: BookingUiState()
        viewModel.uiState.value = if (task != null && result is SuccessResult) {
            // dateTime must be ISO local date-time text. Any other text makes parse throw
            // DateTimeParseException, which ends book before busy is cleared.
            val start = LocalDateTime.parse(task.dateTime)
            // The start and end times are the same hour and minute. The location is the first
            // room's name, or empty when there are no rooms.
            val calendar = SendCalendarData(
                task.task.name, start.year, start.monthValue, start.dayOfMonth, start.hour, start.minute,
                start.hour, start.minute, task.rooms.firstOrNull()?.room ?: "", task.task.description ?: "",
                TimeZone.getDefault()
            )
            state.copy(calendarEvent = Event(calendar), isError = false)
        } else {
            state.copy(isError = true)
        }
        // Set after uiState, so busy is cleared only once the outcome is posted; the picked task
        // is kept.
        viewModel.scheduleState.value = ScheduleState(task, false)
    }
}
