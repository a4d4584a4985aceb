package ui.settings

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Turns the member's assistant on or off on the server and loads the settings again; the stored
 * status goes to permissionEvent, whose observer sets the switch (back, when the server refused).
 */
class UpdateAssistantTask(
    private val viewModel: PermissionViewModel,
    private val isActive: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.checkPropertyPermissionRepository.updatePropertyPermission("isActiveOnBoarding", isActive)
        if (result is SuccessResult) {
            viewModel.settingsRepository.loadSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
        }
        viewModel.permissionEvent.j(viewModel.settingsRepository.getMemberPermission().isActiveOnBoarding)
    }
}
