package app.home.viewmodel

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the diary's poll error screen launches in the view model's scope: stores whether the
 * member wants polls (wantPolls) on the server and posts on errorEvents whether that worked.
 */
class DurationDialogFragment(
    private val viewModel: PollsViewModel,
    private val wantPolls: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.errorEvents.setValue(viewModel.pollsRepository.changeWantPolls(wantPolls) is SuccessResult)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
