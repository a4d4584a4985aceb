package app.videocall

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One poll of CallStatusPoller: asks for the member's active room and posts it to the poller's
 * stateHolder, or null when there is none (or the request failed).
 */
class PollCallStatusTask(private val poller: CallStatusPoller, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = poller.repository.getActiveRoom()
        poller.stateHolder.value = (result as? SuccessResult)?.data
    }
}
