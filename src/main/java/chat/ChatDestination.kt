package chat

/** The routes of the chat's Compose navigation. */
sealed class ChatDestination(val route: String) {
    object StaffList : ChatDestination("staff_list")
}
