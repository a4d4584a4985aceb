package app.ui3

/**
 * Kind of a notification shown to the member, with the push "type" values that carry it.
 */
enum class NotificationType(vararg val types: String) {
    NORMAL("1", "4", "7"),
    CHAT_MESSAGE("2"),
    EXERCISE_INTEGRATION("9")
}
