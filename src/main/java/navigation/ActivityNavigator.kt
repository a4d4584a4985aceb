package navigation

import android.content.Context
import android.content.Intent

/** Starts a screen that takes no extras. */
object ActivityNavigator {
    @JvmStatic
    fun start(context: Context, activity: Class<*>) {
        context.startActivity(Intent(context, activity))
    }
}
