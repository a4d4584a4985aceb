/*
 * Animates from 0 to the delta converted by logic.toFloat. ScrollDeltaAction scrolls by each
 * frame's change and accumulates the consumed amount into offsetRef.
 */
package animation2

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

class FlingCoroutine(
    val logic: ScrollLogic,
    val delta: Long,
    val offsetRef: Ref.FloatRef
) {
    suspend operator fun invoke(scope: ScrollLogicScope) {
        val target = logic.toFloat(delta)
        animate(0f, target, block = ScrollDeltaAction(offsetRef, logic, scope))
    }
}
