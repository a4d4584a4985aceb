/*
 * Reads the fragment's required title out of its argument bundle.
 */
package flexibilityargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of FlexibilityTestFragment (Safe Args form): the title its header shows, required. */
data class FlexibilityTestFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlexibilityTestFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = FlexibilityTestFragmentArgs::class.java.classLoader
            // A missing or null title throws IllegalArgumentException rather than building args
            // without one.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return FlexibilityTestFragmentArgs(title)
        }
    }
}
