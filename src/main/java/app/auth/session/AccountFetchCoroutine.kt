/*
 * Logs in by device identity for the email on the IO dispatcher. On success it hands the account
 * list to LoginViewModel.onAccountsLoaded; every failure posts an error message and returns to
 * login.
 */
package app.auth.session

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountFetchCoroutine(
    private val owner: LoginViewModel,
    private val email: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { DeviceIdCoroutine(owner, email).run() }
        when (result) {
            is SuccessResult -> LoginViewModel.onAccountsLoaded(owner, result.data as List<Account>)
            is Failure -> {
                val err = result.error as ErrorData
                // Error code 13000 shows a fixed string resource instead of the server's message.
                // Both paths then navigate to login.
                if (err.code == 13000) {
                    owner.errorEvent.h(owner.context.getString(2131952407))
                    owner.navigateToLogin()
                } else {
                    owner.errorEvent.h(err.message)
                    owner.navigateToLogin()
                }
            }
        }
    }
}
