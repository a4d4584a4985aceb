package app.ui3

/**
 * Kind of a notification shown to the member.
 */
enum class NotificationType {
    NORMAL
}
