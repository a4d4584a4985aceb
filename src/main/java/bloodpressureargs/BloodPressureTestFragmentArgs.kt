/*
 * Reads BloodPressureTestFragment's required title from its argument bundle.
 */
package bloodpressureargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of BloodPressureTestFragment (Safe Args form): the title its header shows, required. */
data class BloodPressureTestFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BloodPressureTestFragmentArgs {
            bundle.classLoader = BloodPressureTestFragmentArgs::class.java.classLoader
            // getString gives null both for a missing key and for a non-string value; either way
            // the read fails with IllegalArgumentException.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return BloodPressureTestFragmentArgs(title)
        }
    }
}
