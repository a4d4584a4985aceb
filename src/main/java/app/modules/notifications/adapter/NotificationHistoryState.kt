package app.modules.notifications.adapter

/**
 * What the history's last row shows: a page loading, a "show more" button (the last page was full),
 * nothing more to load, or the error with a retry button.
 */
enum class NotificationHistoryState {
    LOADING,
    SHOW_MORE,
    COMPLETE,
    ERROR
}
