/*
 * One push notification: its id, send date as a string, read flag, and nullable title and message.
 */
package com.zalnerix.common.entities.api.notifications

data class PushNotification(
    val dateSent: String,
    val idPush: Int,
    val isRead: Boolean,
    val title: String?,
    val message: String?
)
