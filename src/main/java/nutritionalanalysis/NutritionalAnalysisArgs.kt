/*
 * Reads NutritionalAnalysisFragment's typed arguments from its navigation Bundle, where the title
 * is mandatory.
 */
package nutritionalanalysis

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of NutritionalAnalysisFragment (Safe Args form): the title its header shows, required. */
data class NutritionalAnalysisArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NutritionalAnalysisArgs {
            // This class's loader is given to the bundle before reading, so Parcelable entries in
            // it are resolved with this app's classes.
            bundle.classLoader = NutritionalAnalysisArgs::class.java.classLoader
            // A missing or null title throws IllegalArgumentException.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return NutritionalAnalysisArgs(title)
        }
    }
}
