package ui.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Closes the member's session on the server and in the app; the outcome (true/false) goes to
 * sessionProcessEvent, whose observer (MainSettingsObserver) leaves for the start or shows the
 * error screen.
 */
class LogoutTask(
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val closed = withContext(Dispatchers.IO) { viewModel.logoutRepository.logout() }
        viewModel.sessionProcessEvent.j(closed)
    }
}
