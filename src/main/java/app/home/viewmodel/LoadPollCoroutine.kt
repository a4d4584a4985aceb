package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine loadPoll launches in the view model's scope (main thread): fetches the member's
 * pending polls into polls, then drops idPoll (a skipped poll, or none for "0") through removePoll,
 * which publishes the next poll or the completion. A failed fetch posts false on loadEvents (the
 * diary's retry screen loads currentPollId again).
 */
class LoadPollCoroutine(
    private val viewModel: PollsViewModel,
    private val idPoll: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        when (val result = viewModel.pollsRepository.getPolls()) {
            is SuccessResult -> {
                @Suppress("UNCHECKED_CAST")
                val polls = viewModel.polls as ArrayList<Any?>
                polls.clear()
                result.data?.let { polls.addAll(it) }
                viewModel.removePoll(idPoll)
            }
            is Failure -> viewModel.loadEvents.setValue(false)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
