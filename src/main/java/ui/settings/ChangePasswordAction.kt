package ui.settings

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the member's current and new passwords to the server; the outcome (true/false) goes to
 * changePasswordEvent, whose observer closes the screen once the password has changed.
 */
class ChangePasswordAction(
    private val viewModel: ChangePasswordViewModel,
    private val password: String,
    private val passwordNew: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.changePasswordRepository.changePassword(password, passwordNew)
        viewModel.changePasswordEvent.j(result is SuccessResult)
    }
}
