/*
 * Turns the Bundle MicrofitFragment receives back into its typed arguments, insisting on a title.
 */
package microfitargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of MicrofitFragment (Safe Args form): the title its header shows, required. */
data class MicrofitFragmentArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicrofitFragmentArgs {
            // The class loader is set first, so any Parcelable in the bundle is unpacked with this
            // app's classes.
            bundle.classLoader = MicrofitFragmentArgs::class.java.classLoader
            // No title key, or a null value under it, throws IllegalArgumentException.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return MicrofitFragmentArgs(title)
        }
    }
}
