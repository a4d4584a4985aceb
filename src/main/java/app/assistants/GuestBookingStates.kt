package app.assistants

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The guest form's state as its fields stand, loading or not (ResultActionListener kind 21). */
fun GuestBookingState(viewModel: GuestBookingViewModel, isLoading: Boolean = false) =
    AddGuestToBookActivityState(viewModel.firstName, viewModel.lastName, viewModel.email, viewModel.guestType, false, null, isLoading)

/** Ends the guest form's loading on resume: the form is shown again as its fields stand. */
class LoadGuestBookingCoroutine(
    private val viewModel: GuestBookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = GuestBookingState(viewModel)
    }
}
