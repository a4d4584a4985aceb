/*
 * Loads settings for this device by getting the owner's device identity and passing it to the
 * settings repository.
 */
package app.identity

import com.zalnerix.common.entities.api.DeviceIdentity

class DeviceIdentitySubmitter(private val owner: ChatModule) {

    /**
     * Returns whatever loadSettings returns.
     */
    suspend fun submit() = run {
        val settingsRepository = owner.settingsRepository
        val deviceIdentity: DeviceIdentity = owner.deviceIdentityProvider.getDeviceIdentity()
        settingsRepository.loadSettings(deviceIdentity)
    }
}
