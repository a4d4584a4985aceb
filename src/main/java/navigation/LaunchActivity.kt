package navigation

import android.content.Context

/** Starts a screen that takes no extras. */
fun launchActivity(context: Context, activity: Class<*>) = ActivityNavigator.start(context, activity)
