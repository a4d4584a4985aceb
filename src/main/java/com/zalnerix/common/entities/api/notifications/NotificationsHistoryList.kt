package com.zalnerix.common.entities.api.notifications

/** The member's notification history. */
class NotificationsHistoryList : ArrayList<NotificationsHistoryItem>()
