package signup

/** Broadcast actions of the sign-up screens. */
object Constants {
    /** The app's NAV_TO_HOME broadcast (HomeNavigationReceiver closes the login screen on it). */
    const val ACTION_NAVIGATE_TO_HOME = "com.Zaltalin.TgApp.NAV_TO_HOME"
}
