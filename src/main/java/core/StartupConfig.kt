package core

import android.content.pm.ActivityInfo

/** How a screen starts: its orientation. */
class StartupConfig(val orientation: Int)

/** The app's screens start in portrait. */
val defaultStartupConfig = StartupConfig(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
