/*
 * Parses the date string into the view model's control day on the default dispatcher, then loads
 * data for the same string once parsing has finished.
 */
package activity.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/** Parses the selected day, then loads its data. */
class DayFetchLambda(private val self: DailyActivityViewModel, private val dateStr: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        self.controlDay = withContext(Dispatchers.Default) {
            ParseDateCoroutine(dateStr, null).invokeSuspend(Unit) as Calendar
        }
        self.loadData(dateStr, scope)
    }
}
