/*
 * Hosts the notification history screen as Compose content inside a font-scaling activity base,
 * passing the activity itself to NotificationHistoryContent.
 */
package com.zalnerix.notifications.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import ui.scale.FontScaleComponentActivity
import notifications.NotificationHistoryActivityArgs
import ui.notifications.NotificationHistoryContent

class NotificationHistoryActivity : FontScaleComponentActivity() {
    /**
     * A lazy holder of the navigation arguments, read from the activity's intent only when its
     * value is first accessed.
     */
    val viewModel = navArgs<NotificationHistoryActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NotificationHistoryContent(this)
        }
    }
}
