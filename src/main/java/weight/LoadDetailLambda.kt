package weight

import app.result.SuccessResult
import coroutine.continuations.MeasurementsProRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine loadDetail launches: the reading of id (measurementsRepository) published as the
 * detail state, or the error state when it cannot be had.
 */
class LoadDetailLambda(
    private val viewModel: WeightDetailViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val repository: MeasurementsProRepository = viewModel.measurementsRepository
        val result = repository.getWeightDetail(id)
        viewModel.mutableState.value = if (result is SuccessResult) {
            WeightProUiState(false, result.data, null, null, false, false, 61)
        } else {
            WeightProUiState(false, null, null, null, true, false, 47)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
