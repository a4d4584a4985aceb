package app.sync

/** The notification history's reload (ActionHandler's RELOAD): her pushes from the server again, from the first page. */
fun ReloadNotificationsAction(viewModel: NotificationHistoryViewModel) {
    viewModel.loadMoreNotifications(0, null, true)
}
