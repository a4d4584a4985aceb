/*
 * Loads the pending and registered push configs on the IO dispatcher, then posts a HomeUiState
 * that combines them with member preferences and the stored new-message flag.
 */
package app.home3

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.notificationPushLambda() {
    val notificationPushConfig = withContext(Dispatchers.IO) {
        PendingPushConfigLoader(viewModel = this@notificationPushLambda)
    }
    val registerNotificationPushConfig: NotificationPushConfig = withContext(Dispatchers.IO) {
        RegisterPushConfigLoader(viewModel = this@notificationPushLambda)
    }

    // postValue accepts the state from any thread; hasNewMessages reads the value that updateFlag
    // stores in requestInFlight.
    uiState.postValue(
        HomeUiState(
            hasPushNotificationPending = settingsRepository
                .getMemberPreferences().notifications.hasPushNotificationPending,
            hasNewMessages = requestInFlight.get(),
            notificationPushConfig = notificationPushConfig,
            registerNotificationPushConfig = registerNotificationPushConfig,
        )
    )
}
