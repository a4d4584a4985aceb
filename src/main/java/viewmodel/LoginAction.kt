/*
 * Runs a login as a suspending block: the repository call goes to the IO dispatcher, then accounts
 * go to onAccounts and an error to onLoginError.
 */
package viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodels.LoginViewModel
import kotlin.coroutines.Continuation

/** The login of LoginFragment's button: e-mail and password to the server, the answer to the view model. */
class LoginAction(
    private val viewModel: LoginViewModel,
    private val user: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the repository call leaves the caller's dispatcher, so the callbacks below run back
        // on the caller's context.
        val result = withContext(Dispatchers.IO) { viewModel.loginRepository.login(user, password) }
        // A result that is neither kind reaches no callback.
        @Suppress("UNCHECKED_CAST")
        when (result) {
            is SuccessResult -> viewModel.onAccounts(result.data as List<Account>)
            is Failure -> viewModel.onLoginError(result.error)
        }
    }
}
