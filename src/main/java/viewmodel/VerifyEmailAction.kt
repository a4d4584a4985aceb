package viewmodel

import kotlinx.coroutines.CoroutineScope
import login.CentersSelectionViewModel
import login.checkEmailVerified
import kotlin.coroutines.Continuation

/**
 * The verify-e-mail screen's retry (VerifyEmailDialogListener): checks again whether the member's
 * e-mail is verified, as the confirm button does.
 */
class VerifyEmailAction(
    private val viewModel: CentersSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkEmailVerified()
    }
}
