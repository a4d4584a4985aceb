package weighing

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of WeigingHistoryFragment (Safe Args form): it reads none of them. */
class WeigingHistoryFragmentArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeigingHistoryFragmentArgs {
            bundle.classLoader = WeigingHistoryFragmentArgs::class.java.classLoader
            return WeigingHistoryFragmentArgs()
        }
    }
}
