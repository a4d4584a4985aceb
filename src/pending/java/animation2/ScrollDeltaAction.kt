package animation2

import kotlin.jvm.internal.Ref

/**
 * Scrolls by the change of the animated value since the previous frame and adds the consumed
 * amount to [offset].
 */
class ScrollDeltaAction(
    val offset: Ref.FloatRef,
    val logic: ScrollLogic,
    val scope: ScrollLogicScope
) : (Float, Float) -> Unit {
    override operator fun invoke(
        value: Float,
        velocity: Float
    ) {
        // offset holds the total consumed so far, so delta is the part not yet scrolled. For
        // example, value 30 and offset 20 give 10.
        val delta = value - offset.element
        val available = logic.toOffset(logic.reverseIfNeeded(delta))
        val scrollLogic = scope.logic
        val consumed = logic.reverseIfNeeded(
            logic.toFloat(scrollLogic.dispatchScroll(scrollLogic.scrollScope, available, 1))
        )
        // Only the consumed part is added, so the unconsumed rest is tried again next frame.
        offset.element += consumed
    }
}
