package app.call

import androidx.lifecycle.ViewModel
import app.chat3.VideoCallRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat's active video room as the Compose chat handlers use it (RoomOpenHandler, ChatSendHandler):
 * the room's access token comes through the video-call repository (ConnectFlowContinuation);
 * selectedFile is the file picked to send, dropped when a room is opened.
 */
class ChatViewModel(@JvmField val repository: VideoCallRepository) : ViewModel() {
    @JvmField val selectedFile = MutableStateFlow<Any?>(null)
}

/** RoomOpenHandler hands its repository on as ChatSendHandler's view model: one object under two names. */
typealias ChatRepository = ChatViewModel
