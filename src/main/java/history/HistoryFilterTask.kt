package history

import app.workout.ui4.ExerciseHistoryViewModel
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The exercise history's filter (the shared content lambda's kind 16): the series completed within the
 * range (its first and second dates, as the series' dateCompleted keys; an open end is null) are grouped
 * again into the chart's buffers.
 */
class HistoryFilterTask(
    private val viewModel: ExerciseHistoryViewModel,
    private val optionName: String,
    private val range: Pair<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val from = range.first as String?
        val to = range.second as String?
        val series = (viewModel.series ?: emptyList<Any>()).filter {
            val date = (it as HistoricalSerie).dateCompleted.orEmpty()
            (from == null || date >= from) && (to == null || date <= to)
        }
        ExerciseHistoryViewModel.groupSeriesByDate(viewModel, series)
        return Unit
    }
}
