/*
 * Builds the notification history screen inside AppTheme. It passes B a navigation controller, a
 * back action that finishes the activity, a flag, a push config built from the activity's view
 * model state, a title and false.
 */
package ui.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import app.text.regex.checkTextInputNotification
import com.bumptech.glide.B
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import ui.components.AppTheme

@Composable
internal fun NotificationHistoryContent(activity: NotificationHistoryActivity) {
    AppTheme {
        // rememberNavController keeps the same controller across recompositions.
        val navController = rememberNavController()
        val onBackClick = {
            activity.finish()
        }

        B(
            navController,
            onBackClick,
            activity.viewModel.value.cText != null && activity.viewModel.value.filterNotificationType != -1,
            NotificationPushConfig(
                activity.viewModel.value.filterNotificationType,
                activity.viewModel.value.cText?.let { checkTextInputNotification(35, it) }
                    .orEmpty(),
                activity.viewModel.value.cText,
            ),
            activity.intent.getStringExtra("TITLE_ARGS_KEY")
                ?: stringResource(2131951741),
            false,
        )
    }
}
