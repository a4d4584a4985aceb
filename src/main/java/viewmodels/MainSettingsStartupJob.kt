package viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.settings.SessionViewModel

/**
 * The settings screen's start (the block launched in the view model's scope): posts on
 * sessionDataEvent whether Health Connect is on the device, whose observer (MainSettingsObserver
 * mode 0) shows or hides its row. It does not suspend.
 */
class MainSettingsStartupJob(
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.sessionDataEvent.j(viewModel.healthManager.isAvailable())
        return Unit
    }
}
