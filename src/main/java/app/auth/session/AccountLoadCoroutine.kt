/*
 * Does the same as the device-based account fetch, but logs in with email and password. The
 * request runs on the IO dispatcher, and the result is handled back in the caller's context.
 */
package app.auth.session

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountLoadCoroutine(
    private val owner: LoginViewModel,
    private val email: String,
    private val password: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { LoginCoroutine(owner, email, password).run() }
        when (result) {
            is SuccessResult -> LoginViewModel.onAccountsLoaded(owner, result.data as List<Account>)
            is Failure -> {
                // The cast assumes every Failure carries ErrorData; any other error type throws
                // ClassCastException here, because no try surrounds it.
                val err = result.error as ErrorData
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
