/*
 * Syncs a room on the IO dispatcher through RoomSyncer and tells the callback whether the result
 * was a SuccessResult; the callback runs on the caller's context.
 */
package app.identity

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBootstrap(
        private val callback: (Boolean) -> Unit,
        private val owner: RedeemProductViewModel,
        private val userId: String,
        private val roomId: String
) {

    suspend fun run() =
            withContext((Dispatchers.IO)) { RoomSyncer(owner, userId, roomId).sync() }
                    .let { callback(it is SuccessResult) }
}
