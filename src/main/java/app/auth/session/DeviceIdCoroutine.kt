/*
 * Reads the stored device identity and logs in with its deviceId and the email, returning the
 * repository's Result unchanged.
 */
package app.auth.session

import app.result.Result

class DeviceIdCoroutine(
    private val owner: LoginViewModel,
    private val email: String
) {
    suspend fun run(): Result<*> {
        val uid = owner.uniqueIdDeviceRepository.getDeviceIdentity().deviceId
        return owner.loginRepository.loginWithDevice(email, uid)
    }
}
