package app.home2

import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine loadPolls launches: fetches the member's pending polls into polls and publishes the
 * first (emitPollState); a failed fetch publishes the plain home state.
 */
class LoadPollsCoroutine(
    private val viewModel: PollExperienceHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val result = viewModel.pollsRepository.getPolls()
        if (result is SuccessResult<List<PollDataItem>?>) {
            viewModel.polls.clear()
            result.data?.let { viewModel.polls.addAll(it) }
            viewModel.emitPollState()
        } else {
            viewModel.uiState.value = TabDiaryState(false, null, false, false, false, null, viewModel.buildHomeCustomization(), 511)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
