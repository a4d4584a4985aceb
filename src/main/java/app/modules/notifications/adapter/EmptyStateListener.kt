package app.modules.notifications.adapter

/** Whether the history was empty when the list was built, and who handles its rows' actions. */
data class EmptyStateListener(
    val isEmpty: Boolean,
    val listener: NotificationHistoryListener,
)
