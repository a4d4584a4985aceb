/*
 * Passes the email and password straight to the login repository and returns its Result unchanged.
 */
package app.auth.session

import app.result.Result

class LoginCoroutine(
    private val owner: LoginViewModel,
    private val email: String,
    private val password: String
) {
    suspend fun run(): Result<*> {
        return owner.loginRepository.login(email, password)
    }
}
