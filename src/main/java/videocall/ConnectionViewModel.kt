package videocall

import androidx.lifecycle.ViewModel

/**
 * The chat-connection view model of MyChatFragment (the fragment holds no state of it yet).
 */
class ConnectionViewModel : ViewModel()
