/*
 * Rebuilds VO2TestFragment's arguments from a Bundle. The only argument, title, has no default, so
 * fromBundle either returns a non-null title or throws.
 */
package vo2args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of VO2TestFragment (Safe Args form): the title its header shows, required. */
data class VO2TestFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VO2TestFragmentArgs {
            bundle.classLoader = VO2TestFragmentArgs::class.java.classLoader
            // getString gives null both for an absent key and for a stored null, and either case
            // ends in IllegalArgumentException.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return VO2TestFragmentArgs(title)
        }
    }
}
