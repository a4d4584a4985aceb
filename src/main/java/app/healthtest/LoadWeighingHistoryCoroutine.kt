package app.healthtest

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member confirms removing a weighing: removes weighing id through the
 * view model, which reports the result on summaryData (the screen then loads the history again).
 */
class LoadWeighingHistoryCoroutine(
    private val viewModel: WeighingHistoryViewModel,
    private val id: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeWeighing(id)
    }
}
