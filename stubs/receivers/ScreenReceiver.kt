// Bridge: the name the code gives the BroadcastReceiver a screen registers while it is shown (and unregisters on dispose).
package receivers

import android.content.BroadcastReceiver

typealias ScreenReceiver = BroadcastReceiver
