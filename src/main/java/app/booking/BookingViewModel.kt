package app.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Event
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import services.ServicesRepository

/** The booking screen's state: the booked service to add to the member's calendar, once; whether the last booking failed. */
data class BookingUiState(
    val calendarEvent: Event<SendCalendarData?> = Event(null),
    val isError: Boolean = false
)

/** The service time the member picked (its task, professional, date and rooms) and whether it is being booked. */
data class ScheduleState(
    val scheduleTask: GetSheduleTaskService?,
    val busy: Boolean = false
)

/** Who holds the calendar event the screen adds to the calendar (ActionCallbackLambda kind 1 tells it when it is sent). */
interface CalendarHandler {
    fun calendarSent()

    companion object {
        fun onCalendarSent(handler: CalendarHandler) = handler.calendarSent()
    }
}

/**
 * Books a service's time for the member (BookServiceJob, started by ActionCallbackLambda kind 2)
 * through ServicesRepository; a booked time becomes the calendar event the screen offers.
 */
class BookingViewModel(val servicesRepository: ServicesRepository) : ViewModel(), CalendarHandler {
    val uiState = MutableLiveData(BookingUiState())

    val scheduleState = MutableLiveData(ScheduleState(null))

    override fun calendarSent() {
        uiState.value = (uiState.value ?: BookingUiState()).copy(calendarEvent = Event(null))
    }
}
