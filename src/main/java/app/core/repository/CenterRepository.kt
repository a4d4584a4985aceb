package app.core.repository

import app.core.storage.NotificationPushPreferences

/**
 * The centre's push-notification data for the home screen: the push that opened the app, kept in
 * NotificationPushPreferences (the diary reads and then clears it).
 */
class CenterRepository(@JvmField val store: NotificationPushPreferences) {

    /** The stored push's message (for a chat push, the conversation as JSON), or null. */
    fun getMessage(): String? = store.sharedPreferences.getString(store.messageKey, null)
}
