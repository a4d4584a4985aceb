package app.workout.ui4

import app.result.SuccessResult
import com.zalnerix.R
import com.zalnerix.common.entities.api.workout.HistoricalSeriesListKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The exercise history's load, launched by ExerciseHistoryViewModel's constructor: the series she
 * recorded for the exercise, grouped by date with their chart and best serie, or the error with
 * what was shown before.
 */
class LoadHistoryContinuation(
    private val viewModel: ExerciseHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = { load() }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        val result = viewModel.workoutRepository.getHistoricalSeries(viewModel.exerciseId)
        if (result !is SuccessResult) {
            ExerciseHistoryViewModel.showError(viewModel, viewModel.context.getString(R.string.error_generic_toast))
            return
        }
        val grouped = ExerciseHistoryViewModel.groupSeriesByDate(viewModel, result.data.map { HistoricalSeriesListKt.toHistoricalSerie(it) })
        viewModel.series = grouped.toList()
        (viewModel.mutableUiState as MutableStateFlow<Any?>).value =
            ExerciseHistoryUiState(false, null, viewModel.series, viewModel.chartData, viewModel.bestSerie, grouped.isEmpty(), 0)
    }
}
