/*
 * Rebuilds WeigingHistoryFragment's arguments from a Bundle. The single argument, title, is
 * required, so fromBundle either returns it non-null or throws at once.
 */
package weighing

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of WeigingHistoryFragment (Safe Args form): the title its header shows, required. */
data class WeigingHistoryFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeigingHistoryFragmentArgs {
            bundle.classLoader = WeigingHistoryFragmentArgs::class.java.classLoader
            // getString returns null for a missing key as well as for a stored null, and both
            // cases throw IllegalArgumentException here.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return WeigingHistoryFragmentArgs(title)
        }
    }
}
