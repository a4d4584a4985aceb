package registration

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import login.SignUpResult
import login.SignUpViewModel

/**
 * The coroutine the sign-up form's submit (SignUpClickListener) launches: asks the server whether
 * email can register at the centre of centerToken and posts the answer on signUpResult (e-mail
 * already in use: the server's code 41012).
 */
class RegisterUserBlock(
    private val viewModel: SignUpViewModel,
    private val email: String,
    private val centerToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        val result = viewModel.signUpRepository.checkEmail(email, centerToken)
        viewModel.signUpResult.setValue(
            when {
                result is SuccessResult -> SignUpResult.SUCCESS
                ((result as? Failure)?.error as? ErrorData)?.code == 41012 -> SignUpResult.EMAIL_IN_USE
                else -> SignUpResult.ERROR
            }
        )
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
