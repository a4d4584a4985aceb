@file:JvmName("NotificationHistoryScreen")

package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

/**
 * Notification history screen (shrunk name B): its title and, when it opens on one push, that push's
 * text.
 */
@Composable
fun B(
    navController: NavHostController,
    onBackClick: () -> Unit,
    showPush: Boolean,
    push: NotificationPushConfig,
    title: String,
    unused: Boolean,
) {
    Column {
        Text(title)
        if (showPush) {
            Text(push.title.orEmpty())
            Text(push.message.orEmpty())
        }
    }
}
