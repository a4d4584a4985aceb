package app.videocall

import app.result.SuccessResult

/**
 * Joins a video-call room (the accept button of a chat's video-call card): asks the server for the
 * room's access token; the room id and the token (null when it could not be had) go out through
 * stateHolder, which the chat screen observes to open the call.
 */
suspend fun VideoCallViewModel.joinRoom(idRoom: String) {
    val result = repository.getAccessToken(idRoom)
    stateHolder.setValue(Pair(idRoom, (result as? SuccessResult)?.data as String?))
}

/** Leaves a video-call room (the card's cancel button): the server closes it. */
suspend fun VideoCallViewModel.leaveRoom(idRoom: String) {
    repository.closeRoom(idRoom)
}
