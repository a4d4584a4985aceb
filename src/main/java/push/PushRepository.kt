package push

import app.core.storage.NotificationPushPreferences

/**
 * Keeps the push that opened the app (flag, id, type and message) in NotificationPushPreferences.
 */
class PushRepository(@JvmField val localDataSource: NotificationPushPreferences) {

    fun savePush(pushId: Int, pushType: String, pushMessageContent: String) {
        localDataSource.sharedPreferences.edit()
            .putBoolean(localDataSource.pushKey, true)
            .putInt(localDataSource.idKey, pushId)
            .putString(localDataSource.typeKey, pushType)
            .putString(localDataSource.messageKey, pushMessageContent)
            .apply()
    }
}
