/*
 * Loads settings with this device's fetched identity and returns the settings call's result.
 */
package center

import app.result.Result

suspend fun AccountSelectorViewModel.sendIdentityCoroutine(): Result<*> {
    return settings.loadSettings(deviceIdentity = deviceIdRepository.fetch())
}
