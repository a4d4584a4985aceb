package app.modules.notifications.adapter

import com.zalnerix.common.entities.api.notifications.PushNotification

/** The history rows' actions: next page, retry after an error, leave, open a push. */
interface NotificationHistoryListener {
    fun loadNextPage()

    fun retry()

    fun goBack()

    fun showReadNotification(notification: PushNotification)
}
