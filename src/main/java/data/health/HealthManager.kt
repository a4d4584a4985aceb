package data.health

import android.content.Context
import android.content.pm.PackageManager

/** The device's Health Connect: whether its provider app is installed. */
class HealthManager(private val context: Context) {
    fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo(PROVIDER_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        const val PROVIDER_PACKAGE = "com.google.android.apps.healthdata"
    }
}
