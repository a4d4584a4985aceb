/*
 * Holds the navigation arguments of one destination, rebuilt from the destination's Bundle through
 * fromBundle.
 */
package cooperargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of CooperTestFragment (Safe Args form): the title its header shows, required. */
data class CooperTestFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CooperTestFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CooperTestFragmentArgs::class.java.classLoader
            // A missing or null title throws. An empty string is accepted.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return CooperTestFragmentArgs(title)
        }
    }
}
