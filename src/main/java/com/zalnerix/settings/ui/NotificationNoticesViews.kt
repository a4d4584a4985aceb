package com.zalnerix.settings.ui

import app.core.repository.NotificationNoticesSettingsRepository
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
import com.zalnerix.R
import ui.settings.NotificationNoticesViewModel

/**
 * NotificationNoticesSettingsFragment's names for NotificationNoticesViewModel's members: a saved
 * choice (loadingEvent, its observer hides the loading view), a refused one (errorEvent, its observer
 * also shows the message) and the repository whose preferences hold the saved choices.
 */
val NotificationNoticesViewModel.emailNotices: SingleLiveEvent get() = loadingEvent
val NotificationNoticesViewModel.pushNotices: SingleLiveEvent get() = errorEvent
val NotificationNoticesViewModel.notificationSettings: NotificationNoticesSettingsRepository get() = notificationNoticesSettingsRepository
val NotificationNoticesViewModel.emailSettings: NotificationNoticesSettingsRepository get() = notificationNoticesSettingsRepository

/** Saves both choices on the server; the outcome goes to emailNotices (saved) or pushNotices (the error message). */
suspend fun NotificationNoticesViewModel.saveNotices(pushNotices: Boolean, emailNotices: Boolean) {
    if (notificationNoticesSettingsRepository.updateNotices(pushNotices, emailNotices) is SuccessResult) {
        loaded = true
        loadingEvent.j("")
    } else {
        errorEvent.j(context.getString(R.string.error_connection_default_message))
    }
}
