package viewmodel

import app.result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import login.CentersSelectionViewModel

/**
 * The coroutine that VerifyEmailClickListener's resend launches in the view model's scope: asks the
 * server to send the verification e-mail again; a failure posts its message on errorState.
 */
class ResendEmailAction(
    private val viewModel: CentersSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val result = viewModel.signUpRepository.resendCode()
        if (result is Failure) {
            viewModel.errorState.setValue(result.exception.message ?: "")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
