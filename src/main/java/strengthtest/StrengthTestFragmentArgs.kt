/*
 * Reads the required title string out of a navigation Bundle and holds it in a data class.
 */
package strengthtest

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of StrengthTestFragment (Safe Args form): the title its header shows, required. */
data class StrengthTestFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StrengthTestFragmentArgs {
            bundle.classLoader = StrengthTestFragmentArgs::class.java.classLoader
            // getString gives null for a missing key and for a value that is not a String, and the
            // elvis turns either case into the exception.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return StrengthTestFragmentArgs(title)
        }
    }
}
