/*
 * Groups the push notifications sent on one date, with that date kept as a string.
 */
package com.zalnerix.common.entities.api.notifications

data class NotificationsHistoryItem(
    val dateSent: String,
    val push: List<PushNotification>
)
