package app.modules.dialogs.notification

/** What ReadNotificationDialog shows (title, description, the push's text) and whom it tells on closing. */
data class ReadNotificationData(
    val title: String,
    val description: String,
    val text: String?,
    val isRead: Boolean,
    val idPush: Int,
    val callback: ReadNotificationCallback,
)
