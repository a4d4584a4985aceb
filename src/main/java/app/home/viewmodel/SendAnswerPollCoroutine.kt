package app.home.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine answerPoll launches in the view model's scope (main thread): sends the answer; once
 * the server counted it, posts the poll id on removeEvents and removes the poll (removePoll
 * publishes the next poll or the completion). A failed send posts the Failure on errorEvents, and
 * currentParams keeps the answer for a retry.
 */
class SendAnswerPollCoroutine(
    private val viewModel: PollsViewModel,
    private val params: ParamsAnswerPoll,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        when (val result = viewModel.pollsRepository.answerPoll(params)) {
            is SuccessResult -> {
                viewModel.removeEvents.setValue(params.idPoll)
                viewModel.removePoll(params.idPoll)
            }
            is Failure -> viewModel.errorEvents.setValue(result)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
