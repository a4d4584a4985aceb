package app.call

import app.chat3.VideoCallRepository
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the access token off the main thread. Any non-success result passes a null session
 * value.
 */
internal suspend inline fun VideoCallRepository.connectFlow(
    token: String,
    crossinline onResult: (session: Pair<String, Any?>) -> Unit,
) = when (val result = withContext(Dispatchers.IO) { getAccessToken(token) }) {
    is SuccessResult -> {
        // Closes the room only on success, and before onResult runs.
        withContext(Dispatchers.IO) { closeRoom(token) }
        onResult(Pair(token, result.data))
    }
    else -> onResult(Pair(token, null))
}

/** RoomOpenHandler's connect step: idRoom's access token through connectFlow, handed to onResult (null when it could not be had). */
class ConnectFlowContinuation(
    private val onResult: (Pair<String, String?>) -> Unit,
    private val viewModel: ChatViewModel,
    private val idRoom: String,
) {
    suspend operator fun invoke() = viewModel.repository.connectFlow(idRoom) { onResult(Pair(it.first, it.second as String?)) }
}
