package app.sync

/** The notification history's reload (ActionHandler's RELOAD): her pushes from the server again, as on resume. */
fun ReloadNotificationsAction(viewModel: NotificationHistoryViewModel) {
    viewModel.loadMoreNotifications(null, null, true)
}
