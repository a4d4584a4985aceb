package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodels.NewPasswordViewModel

/** The block the create-new-password screen launches on submit: saves the new password. */
class ChangePasswordAction(
    private val viewModel: NewPasswordViewModel,
    private val newPassword: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatePassword(newPassword)
    }
}
