package ui.settings

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the selected language to the server, then loads the member's settings again so the new
 * language is the stored one. The outcome (true/false) goes to navigationEvents, whose observer
 * restarts the app on success or shows the error screen.
 */
class ChangeLanguageTask(
    private val viewModel: LanguageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.selectedLanguage
        if (code == null) {
            viewModel.navigationEvents.j(false)
            return
        }
        val changed = viewModel.changeLanguageRepository.updateLanguage(code)
        if (changed !is SuccessResult) {
            viewModel.navigationEvents.j(false)
            return
        }
        val reloaded = viewModel.settingsRepository.loadSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
        viewModel.navigationEvents.j(reloaded is SuccessResult)
    }
}
