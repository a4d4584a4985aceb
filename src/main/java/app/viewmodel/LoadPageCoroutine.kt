/*
 * Joins a virtual class by webinar id on the IO dispatcher. It then writes the outcome into the
 * view model's validationState as a flag paired with a ChatAction: success closes the session, and
 * failure opens it.
 */
package app.viewmodel

import app.result.Failure
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPageCoroutine(
    private val viewModel: VideoViewModel,
    private val webinarId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext returns to the caller's dispatcher before validationState is written, so the
        // state never changes on an IO thread.
        val result = withContext(Dispatchers.IO) {
            viewModel.virtualRepository.joinVirtualClass(webinarId)
        }
        when (result) {
            is SuccessResult -> {
                // Success clears the flag and asks for the session to close.
                viewModel.validationState.value =
                    Pair(false, ChatAction(closeSession = true))
            }
            is Failure -> {
                // Failure sets the flag and asks for the session to open.
                viewModel.validationState.value =
                    Pair(true, ChatAction(openSession = true))
            }
        }
        return Unit
    }
}
