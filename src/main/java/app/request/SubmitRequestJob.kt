package app.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Ends the sending of the request (its options stay) and then runs onDone with the form's state. */
class SubmitRequestJob(
    private val viewModel: RequestViewModelImpl,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { submit() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun submit() {
        viewModel.uiState.value = viewModel.uiState.value.copy(loading = false)
        onDone()
    }
}
