package parq

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ParQFragment (Safe Args form): the title its header shows, required. */
data class ParQArgs(
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParQArgs {
            bundle.classLoader = ParQArgs::class.java.classLoader
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            return ParQArgs(title)
        }
    }
}
