package viewmodel.state

import app.result.SuccessResult
import corporate.getInvitationLink
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A guest invitation of the corporate programme (CallbackLambda kind 11, launched with loading on):
 * the link the server makes goes to [redirect] with loading off; a refused call publishes the error
 * and opens nothing.
 */
class ComponentType(
    private val redirect: (Any?) -> Unit,
    private val viewModel: UserInvitedCorporateViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.corporateRepository.getInvitationLink()) {
            is SuccessResult -> {
                UserInvitedCorporateViewModel.`updateState$default`(viewModel, false, false, 3)
                redirect(result.data)
            }
            else -> UserInvitedCorporateViewModel.`updateState$default`(viewModel, false, true, 1)
        }
    }
}
