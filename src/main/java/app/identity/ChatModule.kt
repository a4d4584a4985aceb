package app.identity

import androidx.lifecycle.ViewModel
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.SettingsRepository

/**
 * The rewards tutorial's last step (CallbackLambda kind 7): its tutorialState tells whether the member
 * already did the tutorial; RegistrationFlow joins the member through sessionRepository and then reloads
 * the settings for deviceIdentityProvider's device, so the stored rewards setting reads it done.
 */
class ChatModule(
    val sessionRepository: SessionRepository,
    val settingsRepository: SettingsRepository,
    val deviceIdentityProvider: UniqueIdDeviceRepository,
) : ViewModel() {
    /** The stored rewards setting, read when asked (snapshot()). */
    val tutorialState: SettingsRepository get() = settingsRepository
}
