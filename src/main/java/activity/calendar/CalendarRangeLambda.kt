/*
 * Computes the holder's calendar from a start timestamp, derives its weeks, then publishes
 * calendar, month, year and weeks to the UI state; both computations run on the IO dispatcher.
 */
package activity.calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/** Computes the calendar from [firstMillis] and its weeks, then publishes the calendar UI state. */
class CalendarRangeLambda(
    private val self: CalendarStateHolder,
    private val firstMillis: Long,
) {

    suspend operator fun invoke() {
        self.calendar = withContext(Dispatchers.IO) {
            FirstDayOfWeekCoroutine(firstMillis, self, null).invokeSuspend(Unit) as Calendar
        }
        // The week computation gets its own Calendar instance rather than the one stored in
        // self.calendar.
        val calendarCopy = Calendar.getInstance()
        calendarCopy.timeInMillis = self.calendar.timeInMillis
        val weeks = withContext(Dispatchers.IO) {
            CalendarWeeksCoroutine(self, calendarCopy, null).invokeSuspend(Unit) as List<List<Long>>
        }
        self.uiState.value = (
            CalendarComponentUiState(
                self.calendar,
                self.month,
                Calendar.getInstance().apply { timeInMillis = firstMillis }.get(Calendar.YEAR),
                weeks,
            )
        )
    }
}
