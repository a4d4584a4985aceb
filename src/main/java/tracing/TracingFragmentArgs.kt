/*
 * Holds the title argument of a navigation destination, which fromBundle builds from a Bundle.
 */
package tracing

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of TracingFragment (Safe Args form): the title its header shows, required. */
data class TracingFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TracingFragmentArgs {
            // The class loader is set before the read so the bundle unparcels with this app's
            // classes. A missing or non-String title then throws instead of producing an instance.
            bundle.classLoader = TracingFragmentArgs::class.java.classLoader
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return TracingFragmentArgs(title)
        }
    }
}
