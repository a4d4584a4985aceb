/*
 * Rebuilds MeasurementsFragment's arguments from a navigation Bundle, failing when the title is
 * absent.
 */
package measurementsargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of MeasurementsFragment (Safe Args form): the title its header shows, required. */
data class MeasurementsFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeasurementsFragmentArgs {
            // The bundle's loader is set before any read, so Parcelable values in it are resolved
            // with this app's classes.
            bundle.classLoader = MeasurementsFragmentArgs::class.java.classLoader
            // An absent title, or one stored as null, throws IllegalArgumentException.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return MeasurementsFragmentArgs(title)
        }
    }
}
