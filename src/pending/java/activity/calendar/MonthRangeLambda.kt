/*
 * Computes the first and last moments of the control day's month in the settings time zone, sends
 * them as UTC strings to fetch that month's activities, then loads the control day's data.
 */
package activity.calendar

import app.result.SuccessResult
import app.ui3.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Loads the activities of the selected day's month, then the selected day's data. */
private class MonthRangeLambda(private val self: DailyActivityViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        self.updateState(firstLoad = true)
        val iana = self.settingsRepository.getSettings().getTimeZoneByIana()
        val calendar = Calendar.getInstance(iana)
        calendar.time = self.controlDay.time
        // Moves to the first of the month at 00:00:00 in the settings zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // The local instant is written in UTC, so in UTC+2 the 1st at 00:00 becomes 22:00 of the
        // previous day.
        val minDate = DateUtils.formatDate(
            calendar.time, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")
        )
        // getActualMaximum gives the month's real length, such as 28 or 29 for February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val maxDate = DateUtils.formatDate(
            calendar.time, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")
        )
        val res = withContext(Dispatchers.IO) {
            self.activityRepository.associateDate(minDate, maxDate)
        }
        // Any non-success result empties the map instead of keeping older activities.
        self.activities = if (res is SuccessResult<*>) res.data as Map<String, List<Any?>> else emptyMap()

        // This date uses the device's default zone, not the settings zone used for the range.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }.format(self.controlDay.time)
        self.loadData(date, scope)
    }
}
