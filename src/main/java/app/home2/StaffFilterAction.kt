package app.home2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine filterStaff launches: the staff whose "name lastName" holds filter
 * (StaffFilterCoroutine, off the main thread) become the state's staffList; the rest of the state
 * stays.
 */
class StaffFilterAction(
    private val viewModel: PollExperienceRewardsViewModel,
    private val filter: String,
    private val staffList: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val matches = withContext(Dispatchers.Default) {
            StaffFilterCoroutine(filter, staffList, null).invokeSuspend(Unit) as List<*>
        }
        val current = viewModel.mutableState.value as PollExperienceRewardsUiState
        viewModel.mutableState.value = PollExperienceRewardsUiState.`copy$default`(current, 0, null, null, matches, 7)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
