package app.core.coroutines

import android.media.MediaDrm
import android.os.Build
import com.zalnerix.common.entities.api.DeviceIdentity
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device as the server knows it (device logins, device identity): an id that stays the same
 * across reinstalls, and the model.
 */
class UniqueIdDeviceRepository {

    suspend fun getDeviceIdentity(): DeviceIdentity = DeviceIdentity(run(), Build.MODEL ?: "")

    /**
     * The Widevine DRM device id, hashed (SHA-256, hex); where the device has no Widevine, the
     * hash of the build fingerprint.
     */
    suspend fun run(): String = withContext(Dispatchers.IO) {
        val raw = try {
            val drm = MediaDrm(UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L))
            try {
                drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID) ?: throw UnsupportedOperationException("no device id")
            } finally {
                drm.close()
            }
        } catch (e: Exception) {
            (Build.FINGERPRINT ?: "").toByteArray()
        }
        MessageDigest.getInstance("SHA-256").digest(raw).joinToString("") { "%02x".format(it) }
    }
}
