package activity.calendar

import app.result.SuccessResult
import app.ui3.DateUtils
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** The shown month's logs, every day: the days the calendar marks. */
val DailyActivityViewModel.categories: List<CalendarLogs>
    get() = activities.values.flatten()

/** The logs of the day [path] ("yyyy-MM-dd"), null when the month holds none that day. */
@Suppress("UNCHECKED_CAST")
suspend fun DailyActivityViewModel.allExercisesList(path: String): List<CalendarLogs>? =
    coroutineScope(FindCalendarDayCoroutine(this, path, null) as suspend CoroutineScope.() -> List<CalendarLogs>?)

/** The month's logs as the calendar marks them (each log carries its own images). */
fun calendarLogsImages(logs: List<CalendarLogs>): List<CalendarLogs> = logs

/** The history list: each month's header, then its logs. */
@Suppress("UNCHECKED_CAST")
suspend fun DailyActivityViewModel.groupLogsByMouth(logs: Map<String, List<CalendarLogs>>): List<ActivityListItem> {
    previousActivities = logs
    return coroutineScope(GroupLogsByMonth(this, null) as suspend CoroutineScope.() -> List<ActivityListItem>)
}

/**
 * Loads the logs of controlDay's month (its bounds in the settings' zone, sent as UTC), then the
 * selected day's data, then runs [block].
 */
suspend fun DailyActivityViewModel.exerciseFilter(block: () -> Unit) {
    val calendar = Calendar.getInstance(settingsRepository.getTimeZone().getTimeZoneByIana())
    calendar.time = controlDay.time
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    val minDate = DateUtils.formatUtcTimestamp(calendar.timeInMillis)
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    val maxDate = DateUtils.formatUtcTimestamp(calendar.timeInMillis)
    val res = withContext(Dispatchers.IO) { activityRepository.associateDate(minDate, maxDate) }
    activities = if (res is SuccessResult) res.data else emptyMap()
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }.format(controlDay.time)
    coroutineScope { loadData(date, this) }
    block()
}
