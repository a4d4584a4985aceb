package app.assistants

import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.booking.BookingParams
import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import com.zalnerix.common.entities.uimodel.booking.Schedule
import events.EventLogger
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The jobs BookingViewModel launches. Each reads the schedule's day from the server again and publishes
 * the schedule (uiState); those started by a screen action end its loading event (uiEvent).
 */

/** A Schedule of all defaults (Java cannot call its default-arguments constructor: bandColor is an inline class). */
fun defaultSchedule(): Schedule = Schedule()

/** The event with every flag off: nothing loading, no dialog. */
internal fun idleBookingEvent() =
    BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 16383)

/** Reads the schedule's day and publishes the schedule as the server has it now; false when the day could not be read. */
internal suspend fun BookingViewModel.reloadSchedule(): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    // calendar holds midnight of the day in the settings' zone (see the constructor).
    format.timeZone = settingsRepository.getTimeZone().getTimeZoneByIana()
    val day = format.format(calendar.time)
    val result = withContext(Dispatchers.IO) { calendarAppRepository.getCalendarByDate(day) }
    if (result !is UseCaseResult.Success<CalendarData>) {
        return false
    }
    val dto = result.data.calendar.flatMap { it.schedules }.firstOrNull { it.id == schedule.id } ?: return false
    schedule = dto.toSchedule()
    val guestIds = guests.filterIsInstance<com.zalnerix.common.entities.api.booking.GuestData>().map { it.id }.toSet()
    // The same rule as at construction: state 1 (numbered seats need a chosen seat), 3, 12 and 14 to 18 are bookable.
    val bookable = when (schedule.state) {
        1 -> !schedule.isNumberedSeat || selectedSeat != null || selectedSeatNumber != null || selectedSeatId != null
        3, 12, 14, 15, 16, 17, 18 -> true
        else -> false
    }
    uiState.value = BookingDetailsUiState(schedule, guests, guestIds, bookable, null, null, null, 240)
    return true
}

/** First load of the schedule when the view model is built. */
class InitialLoadTask(private val viewModel: BookingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSchedule()
    }
}

/** Marks the schedule as favourite when its activity is one of the member's favourites. */
class InitialSyncTask(private val viewModel: BookingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.favoriteActivitiesRepository.getFavoriteActivities() }
        if (result is UseCaseResult.Success) {
            val favorite = result.data.any { it.idActivity == viewModel.schedule.idActivity }
            viewModel.schedule = viewModel.schedule.copy(isFavorite = favorite)
        }
    }
}

/** Pull-to-refresh: the schedule again, then the loading event ends. */
class RefreshTask(private val viewModel: BookingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSchedule()
        viewModel.uiEvent.value = idleBookingEvent()
    }
}

/** The same as RefreshTask after a filter change of the screen. */
class FilterRefreshTask(private val viewModel: BookingViewModel, private val active: Boolean, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSchedule()
        viewModel.uiEvent.value = idleBookingEvent()
    }
}

/** Reload without the hub check. */
class ReloadTask(private val viewModel: BookingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSchedule()
        viewModel.uiEvent.value = idleBookingEvent()
    }
}

/** startProcessing: the places of the schedule are loaded again (loadingPlaces), then the event ends. */
class ProcessingTask(private val viewModel: BookingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSchedule()
        viewModel.uiEvent.value = idleBookingEvent()
    }
}

/** A hub event (booked / cancelled) changed the schedule: publish it again. */
class ScheduleUpdateTask(private val viewModel: BookingViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSchedule()
    }
}

/**
 * The booking action of the screen: a schedule the member has booked (state 2) is cancelled, any other is
 * booked, for the member or, with a guest id other than -1, for that guest. Errors of the server go to
 * onBookingError (the first one), which shows its message, and the schedule is loaded again; otherwise the schedule is published again and
 * the event carries the screen's action.
 */
class BookingActionSuspend(
    private val guestId: Int,
    private val viewModel: BookingViewModel,
    private val forceBuyWithCredits: Boolean,
    private val actions: EventLogger?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userActionPending = true
        viewModel.bookingInProgress = true
        viewModel.uiEvent.value =
            BookingDetailsUiEvent(true, null, false, false, false, false, false, false, null, null, null, null, null, null, 16382)
        val schedule = viewModel.schedule
        val result = withContext(Dispatchers.IO) {
            if (schedule.state == 2 && guestId == -1) {
                viewModel.deleteBookingRepository.deleteBooking(schedule.id)
            } else {
                val params = BookingParams(
                    "", viewModel.selectedSeatNumber, forceBuyWithCredits, viewModel.selectedSeat,
                    if (guestId == -1) null else guestId.toString()
                )
                viewModel.bookActivityRepository.bookActivity(schedule.id, params)
            }
        }
        viewModel.bookingInProgress = false
        if (result is UseCaseResult.Error<*>) {
            val error = result.error
            viewModel.onBookingError(if (error is BookingArrayException) error.errors.firstOrNull() else null)
            // The places may have changed meanwhile (a class that filled up): the details show them as they are now.
            viewModel.reloadSchedule()
            return
        }
        viewModel.reloadSchedule()
        viewModel.uiEvent.value =
            BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, actions, null, null, null, 15359)
    }
}
