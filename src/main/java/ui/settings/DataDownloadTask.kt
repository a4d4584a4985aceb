package ui.settings

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends the member's request for a copy of their data for the selected centre (SendMessageCoroutine); the outcome
 * (true/false) goes to downloadEvent, whose observer (FragmentResultObserver mode 0) hides the
 * progress and shows the success or error result screen.
 */
class DataDownloadTask(
    private val viewModel: DataDownloadSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { SendMessageCoroutine(viewModel, null).invokeSuspend(Unit) }
        viewModel.downloadEvent.j(result is SuccessResult<*>)
    }
}
