/*
 * Re-invokes WorkoutPanel with the callbacks, flags, count, state and timing values captured at
 * construction, ignoring the changed argument of invoke.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.panel.WorkoutPanel
import kotlin.jvm.internal.Lambda

class WorkoutPanelComposable(
    val onFirst: (Any?) -> Unit,
    val onSecond: (Any?) -> Unit,
    val onThird: (Any?) -> Unit,
    val flagA: Boolean,
    val flagB: Boolean,
    val flagC: Boolean,
    val count: Int,
    val state: ClockWidgetType,
    val durationMillis: Long,
    val delayMillis: Long,
    val changedBits: Int,
    val changedBitsB: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first changed word gets bit 0 set and goes through updateChangedFlags, while
        // changedBitsB reaches WorkoutPanel unchanged.
        val changedFlags = updateChangedFlags(changedBits or 1)
        val duration = durationMillis
        val delay = delayMillis
        WorkoutPanel(
            onFirst, onSecond, onThird, flagA, flagB, flagC, count, state, duration, delay, composer,
            changedFlags, changedBitsB,
        )
    }
}
