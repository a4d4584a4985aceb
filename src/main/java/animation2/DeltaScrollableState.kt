/*
 * Adapts a single delta callback to Compose's ScrollableState. Deltas from dispatchRawDelta and
 * from scrollBy inside a scroll block both end in onDelta, and its return is reported as the
 * consumed amount. scroll runs its block under a MutatorMutex, so a new scroll of equal or higher
 * priority cancels the running one. isScrollInProgress is true only while a block runs.
 */
package animation2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

/**
 * [ScrollableState] that hands every scroll delta to [onDelta], which returns the consumed amount.
 */
class DeltaScrollableState(val onDelta: (Float) -> Float) : ScrollableState {

    /**
     * This scope is passed as the receiver of every scroll block, so scrollBy calls made inside a
     * block reach onDelta through dispatchRawDelta.
     */
    val deltaHandler: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
    }

    val mutatorMutex = MutatorMutex()
    /**
     * Held in Compose state so that composables reading isScrollInProgress recompose when a scroll
     * starts or ends.
     */
    val runningState = mutableStateOf(false)
    val pendingState = mutableStateOf(false)
    val dragState = mutableStateOf(false)

    override val isScrollInProgress: Boolean
        get() = runningState.value

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        coroutineScope {
            mutatorMutex.mutateWith(deltaHandler, scrollPriority) {
                runningState.value = true
                try {
                    block()
                } finally {
                    // Runs even when a higher-priority scroll cancels this block, so the flag
                    // never stays true after a cancelled scroll.
                    runningState.value = false
                }
            }
        }
    }

    override fun dispatchRawDelta(delta: Float): Float = onDelta(delta)
}
