/*
 * Fetches activities starting from the current moment, formatted as a UTC string, and on success
 * replaces the previously loaded map and sets both flags before publishing.
 */
package activity.calendar

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Reloads the activities from the current date and replaces the previously loaded ones. */
private class RefreshLambda(private val self: DailyActivityViewModel) {

    suspend operator fun invoke() {
        self.updateState(firstLoad = true)
        val res = withContext(Dispatchers.IO) {
            val iana = self.settingsRepository.getSettings().getTimeZoneByIana()
            val calendar = Calendar.getInstance(iana)
            // Only the instant is used, so the settings zone does not change the formatted UTC
            // value.
            val minDate = calendar.time
            val date = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(minDate)
            self.activityRepository.associateMonth(date)
        }

        if (res is SuccessResult<*>) {
            self.firstLoad.set(true)
            self.firstSync.set(true)
            // The new data replaces the old map instead of being merged into it.
            self.previousActivities = res.data as Map<String, List<Any?>>
            self.updateState(data = self.previousActivities)
        } else { self.updateState() }
    }
}
