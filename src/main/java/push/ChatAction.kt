package push

import androidx.lifecycle.ViewModel

/**
 * View model of MainActivity: a push that opened the app is handed to handlePush, which keeps it in
 * the push preferences until the home screen reads and clears it.
 */
class ChatAction(@JvmField val repository: PushRepository) : ViewModel() {

    fun handlePush(pushId: Int, pushType: String, pushMessageContent: String) {
        repository.savePush(pushId, pushType, pushMessageContent)
    }
}
