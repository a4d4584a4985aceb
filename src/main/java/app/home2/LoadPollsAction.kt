package app.home2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The last step of the home's dialog chain (showNextDialog), for a member who wants polls: the
 * pending polls, from the ones kept or fetched (refreshPolls).
 */
class LoadPollsAction(
    private val viewModel: PollExperienceHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = { viewModel.refreshPolls() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
