package app.modules.dialogs.notification

/** Told when a read notification's dialog closes: the history is fetched again. */
interface ReadNotificationCallback {
    fun fetchNotifications()
}
