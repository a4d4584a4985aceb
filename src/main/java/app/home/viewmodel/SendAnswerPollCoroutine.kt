package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine answerPoll launches in the view model's scope (main thread): sends the answer; once
 * the server counted it, removes the poll (removePoll publishes the next poll or the completion).
 * A failed send posts false on removeEvents, and currentParams keeps the answer for a retry.
 */
class SendAnswerPollCoroutine(
    private val viewModel: PollsViewModel,
    private val params: ParamsAnswerPoll,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        when (val result = viewModel.pollsRepository.answerPoll(params)) {
            is SuccessResult -> {
                viewModel.removePoll(params.idPoll)
            }
            is Failure -> viewModel.removeEvents.setValue(false)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
