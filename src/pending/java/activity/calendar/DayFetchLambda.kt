package activity.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Parses the selected day, then loads its data. */
private class DayFetchLambda(private val self: DailyActivityViewModel, private val dateStr: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        self.controlDay = withContext(Dispatchers.Default) {
            ParseDateCoroutine(dateStr).invoke()
        }
        // Parsing finishes and controlDay is assigned before loadData starts.
        self.loadData(dateStr, scope)
    }
}
