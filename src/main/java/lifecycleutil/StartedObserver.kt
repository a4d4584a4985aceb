/*
 * Resumes a suspended coroutine once the observed lifecycle reaches STARTED, checking the current
 * state on every lifecycle event it receives.
 */
package lifecycleutil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes continuation once the lifecycle it observes reaches STARTED (WorkoutScreenUtils.awaitLifecycleStarted). */
class StartedObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // isActive is false once the continuation is resumed or cancelled, so later events do
        // nothing; resuming it a second time would throw IllegalStateException.
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
