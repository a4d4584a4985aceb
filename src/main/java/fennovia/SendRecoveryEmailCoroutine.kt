package fennovia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** FennoViaViewModel.sendRecoveryEmail's work: the server e-mails the member; the state shows success or the error. */
class SendRecoveryEmailCoroutine(
    private val viewModel: FennoViaViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = viewModel.resetDataAccessRepository.resetPassword(email)
        @Suppress("UNCHECKED_CAST")
        (viewModel._state as MutableStateFlow<FennoViaState>).value = FennoViaState(false, false, sent, !sent, 0)
    }
}
