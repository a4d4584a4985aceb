package rockport

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of RockportTestFragment (Safe Args form): the title its header shows, required. */
data class RockportTestArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RockportTestArgs {
            bundle.classLoader = RockportTestArgs::class.java.classLoader
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return RockportTestArgs(title)
        }
    }
}
