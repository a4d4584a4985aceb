package app.request

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The request form's state: sending, and the two options the member picked. */
data class RequestUiState(
    val loading: Boolean = false,
    val firstOption: String? = null,
    val secondOption: String? = null
)

/** The request form's view model, as ActionCallbackLambda kind 3 takes it. */
interface RequestViewModel

/**
 * The request form: the member's two options, and its state while the request is sent
 * (SubmitRequestJob, started by ActionCallbackLambda kind 3).
 */
class RequestViewModelImpl(
    val firstOption: String?,
    val secondOption: String?
) : ViewModel(), RequestViewModel {
    val uiState = mutableStateOf(RequestUiState(false, firstOption, secondOption))
}
