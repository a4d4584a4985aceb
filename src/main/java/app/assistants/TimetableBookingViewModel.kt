/*
 * Loads one day's timetable from the calendar repository and marks each schedule whose activity is
 * among the user's favourites. It then filters the schedules by the favourite flag, the search
 * text and the selected activities or groups, and publishes them to the booking screen.
 * onTextFilterChanged is the entry point: it fetches the data, stores it in schedules and calls
 * reloadSchedules, which filters on the IO dispatcher and hands the result to publishSchedules.
 * Callers change searchQuery, isFiltered or filterTypeSelected and then call reloadSchedules,
 * because filtering reads those fields only when it runs. eventFlow carries the loading and error
 * flags apart from the published list.
 */
package app.assistants

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.FavoriteActivities
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import app.core.repository.SettingsRepository
import app.remote.api.CalendarAppRepository
import app.remote.api.FavoriteActivitiesRepository
import app.ui3.DateUtils
import app.ui3.stripAccents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimetableBookingViewModel(
    action: TimetableBookingAction?,
    settingsRepository: SettingsRepository,
    private val calendarRepository: CalendarAppRepository,
    val favoriteActivitiesRepository: FavoriteActivitiesRepository
) : CustomAppSearchViewModel(settingsRepository) {

    /**
     * Set from the same response field as calendarPermissions; only this copy is put into the
     * published state.
     */
    private var permissions: BookingPermissions? = null
    private val uiState = MutableStateFlow(BookingResumeUiState(listOf<Any>(), null, false, false, ""))
    /**
     * The third value is 2 when a load starts, 1 on failure and 3 once a list is published; it
     * starts at the published value.
     */
    val eventFlow = MutableStateFlow(BookingResumeUiEvent(false, false, 3))
    /** The published timetable of the day, read by the booking screen. */
    val resumeState: StateFlow<BookingResumeUiState> get() = uiState

    /**
     * Has no initializer, so it gets its value in the init block below; onTextFilterChanged
     * replaces it.
     */
    var date: String

    init {
        val actionDate = action?.date
        // The date is always kept as "yyyy-MM-dd" in ASCII digits, as the server reads it; with no
        // action date it is today.
        date = if (actionDate == null) {
            // With no action date this uses the device's default time zone, not the one from
            // settings.
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(Calendar.getInstance().time)
        } else {
            // The action time is read as UTC and printed in the time zone from settings, so the
            // day can shift. For example, 23:30 UTC in a zone two hours ahead gives the next day.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                timeZone = settingsRepository.getTimeZone().getTimeZoneByIana()
            }.format(DateUtils.parseUtcDate(actionDate, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        }
    }

    var guests: List<GuestData> = listOf()
    /**
     * Filled at most once per view model. A failed load leaves it empty, so the next load tries
     * again.
     */
    private val bookingTypes = ArrayList<CalendarBookingType>()
    var searchQuery = ""
    var isFiltered: Boolean = false
    var filterTypeSelected: FilterTypeSelected = FilterTypeSelected()

    /**
     * The full, unfiltered list for the current date; filterSchedules derives every published list
     * from it.
     */
    var schedules: ArrayList<ScheduleDto> = arrayListOf()
    var calendarPermissions: BookingPermissions? = null
    /**
     * Only the data load is tracked; jobs launched by reloadSchedules are not cancelled through
     * it.
     */
    private var loadJob: Job? = null

    /**
     * Despite its name, the argument is a date in the same form as the date field.
     */
    override fun onTextFilterChanged(date: String) {
        this.date = date
        eventFlow.value = BookingResumeUiEvent(true, false, 2)
        // Cancelling the earlier load stops a response for a previously chosen day from
        // overwriting a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Runs before the calendar request, and its failure does not stop the request.
            loadBookingTypes()
            when (val response = withContext(Dispatchers.IO) {
                calendarRepository.getCalendarByDate(date)
            }) {
                is UseCaseResult.Success -> {
                    calendarPermissions = response.data.permission

                    // A null guest list becomes empty.
                    guests = response.data.guests ?: listOf()

                    // Null when the request fails; then no schedule is marked.
                    val favoriteActivities = withContext(Dispatchers.IO) {
                        loadFavoriteActivities()
                    }

                    permissions = response.data.permission

                    // Only the first calendar entry is read. Flags are only set to true here,
                    // never cleared.
                    response.data.calendar[0].schedules.forEach { schedule ->
                        favoriteActivities?.forEach {
                            if (schedule.activity.id == it.idActivity) {
                                schedule.favorite = true
                            }
                        }
                    }

                    // Stored after marking so that the favourite filter sees the flags.
                    schedules = response.data.calendar[0].schedules
                    reloadSchedules()
                }
                else -> {
                    // On failure the published list and the stored schedules from the previous
                    // load stay as they were.
                    eventFlow.value = BookingResumeUiEvent(false, true, 1)
                }
            }
        }
    }

    private suspend fun loadBookingTypes() {
        if (bookingTypes.isEmpty()) {
            when (val result = withContext(Dispatchers.IO) {
                calendarRepository.getBookingTypes()
            }) {
                is UseCaseResult.Success -> {
                    bookingTypes.clear()
                    result.data.forEach { bookingTypes.add(it) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Matches if the query occurs, ignoring case, in the accent-stripped staff full name or
     * activity name. Only the candidate text is stripped, not the query. An empty query matches
     * every schedule. A staff member with no last name gives "Ana " trimmed to "Ana".
     */
    private fun matchesSearch(scheduleDto: ScheduleDto): Boolean {
        val name = scheduleDto.staff?.name.orEmpty()
        val lastName = scheduleDto.staff?.lastName.orEmpty()
        val freeText = stripAccents("$name $lastName".trim())
        return (freeText).contains(searchQuery, ignoreCase = true)
                ||
                ((stripAccents(scheduleDto.activity.name).contains(searchQuery, ignoreCase = true)))
    }

    /**
     * Any result other than Success, error or not, gives null.
     */
    private suspend fun loadFavoriteActivities(): FavoriteActivities? {
        when (val result = withContext(Dispatchers.IO) {
            favoriteActivitiesRepository.getFavoriteActivities()
        }) {
            is UseCaseResult.Success -> {
                return result.data
            }
            else -> Unit
        }

        return null
    }

    private suspend fun publishSchedules(list: List<ScheduleDto>) {
        // Resets the event to the published value before mapping, so the loading flag clears.
        eventFlow.value = BookingResumeUiEvent(false, false, 3)

        val result = withContext(Dispatchers.IO) {
            list.mapSchedules()
        }

        // Depends only on the activity and group selection, not on the favourite flag or the
        // search text. For example, one selected group shows the clear button.
        val visibilityClearFilter = filterTypeSelected.activityIdSelected.isNotEmpty()
                || filterTypeSelected.groupInSelected.isNotEmpty()

        uiState.value =
            BookingResumeUiState(
                result,
                permissions,
                visibilityClearFilter,
                isFiltered,
                searchQuery
            )
    }

    fun reloadSchedules() {
        // Each call starts a new coroutine. Two quick calls can publish in either order.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                schedules.filterSchedules()
            }
            publishSchedules(result)
        }
    }

    /** The schedules as the timetable shows them, one per DTO in the same order. */
    private fun List<ScheduleDto>.mapSchedules() = map { it.toSchedule() }

    /**
     * The schedules kept by the favourite flag and the search text, then by the selected activities
     * and groups; the list itself when nothing is filtered.
     */
    private fun ArrayList<ScheduleDto>.filterSchedules(): List<ScheduleDto> {
        // An empty search with no favourite filter and no selection returns the stored list
        // itself, not a copy.
        val noSelection = filterTypeSelected.activityIdSelected.isEmpty() && filterTypeSelected.groupInSelected.isEmpty()
        if (!isFiltered && searchQuery.isEmpty() && noSelection) return this
        // With isFiltered on, a schedule must be a favourite and match the search. Otherwise only
        // the search applies.
        val kept = filter { if (isFiltered) it.favorite && matchesSearch(it) else matchesSearch(it) }
        if (noSelection) return kept
        // A schedule passes if either its activity id or its group id is selected. For example,
        // activities {5} and groups {} keep only the schedules of activity 5.
        return kept.filter {
            it.activity.id in filterTypeSelected.activityIdSelected || it.activity.idGroupActivity in filterTypeSelected.groupInSelected
        }
    }

    /**
     * The static forms that the first commit's compiled frames re-enter (LoadBookingsContinuation,
     * ResumeContinuation, SaveBookingContinuation): each runs the suspend function of its name.
     * SaveBookingContinuation re-enters publishSchedules with a null list when the call it waited
     * on has finished: the schedules are published already, so nothing runs again.
     */
    companion object {
        /**
         * Static forms that give callers outside an instance access to the private suspend
         * members.
         */
        @JvmStatic
        suspend fun loadFavoriteActivities(viewModel: TimetableBookingViewModel): FavoriteActivities? = viewModel.loadFavoriteActivities()

        @JvmStatic
        suspend fun loadBookingTypes(viewModel: TimetableBookingViewModel) = viewModel.loadBookingTypes()

        @JvmStatic
        suspend fun publishSchedules(viewModel: TimetableBookingViewModel, list: List<ScheduleDto>?) {
            if (list != null) viewModel.publishSchedules(list)
        }
    }
}
