/*
 * Fetches settings for the whole device identity object, not only its id, and returns the
 * repository's Result.
 */
package app.auth.session

import app.result.Result

class DeviceIdentityCoroutine(private val owner: LoginViewModel) {
    suspend fun run(): Result<*> {
        val uid = owner.uniqueIdDeviceRepository.getDeviceIdentity()
        return owner.settingsRepository.fetchSettings(uid)
    }
}
