package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnerix.chat.ui.fragments.MyChatFragment

/**
 * Receives the app's NOTIFY_HAS_NEW_MESSAGES broadcast for a chat screen; kind 10 is the
 * conversation list (MyChatFragment), which rebinds its chat.
 */
class MessageReceiver(private val kind: Int, private val listener: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 10) {
            (listener as MyChatFragment).bindChat()
        }
    }
}
