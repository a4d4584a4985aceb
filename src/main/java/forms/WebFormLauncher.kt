package forms

import android.content.Context
import android.content.Intent

/** Opens Health Connect's own screen (its permissions and data), the row the settings show when it is installed. */
object WebFormLauncher {
    @JvmStatic
    fun open(context: Context) {
        context.startActivity(Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"))
    }
}
