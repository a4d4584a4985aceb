/*
 * Packs four unrelated one-argument callbacks into one type, chosen by kind. Kind 0 adds
 * bottom-sheet accessibility actions, kind 1 draws a stroked circle with an optional filled dot,
 * kind 2 writes a new H_2 into a holder, and any other value turns animation progress into drag
 * steps. sheet and other change meaning per kind and are cast on every call, so an object of the
 * wrong type for the kind throws ClassCastException.
 */
package app.common.repository

import A.H_2
import A.q0_2
import M.f2_2
import M.w2_2
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class StateEffectHandler(
    private val sheet: Any?,
    private val kind: Int,
    private val other: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val modalBottomSheetState = sheet as ModalBottomSheetState
                // No actions are added while the sheet is hidden. Each action launches its suspend
                // call in coroutineScope and returns true at once, so it reports the action as
                // handled before the animation ends.
                if (modalBottomSheetState.isVisible) {
                    val coroutineScope = other as CoroutineScope
                    semantics.dismiss {
                        coroutineScope.launch { modalBottomSheetState.hide() }
                        true
                    }
                    val draggableState = modalBottomSheetState.b
                    // Expand is offered when draggableState.g.value is HalfExpanded. Otherwise
                    // collapse is offered only if HalfExpanded is a key in d().a, and neither is
                    // offered when it is not.
                    if (draggableState.g.value == ModalBottomSheetValue.HalfExpanded) {
                        semantics.expand {
                            coroutineScope.launch { modalBottomSheetState.expand() }
                            true
                        }
                    } else if (draggableState.d().a.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                        semantics.collapse {
                            coroutineScope.launch { modalBottomSheetState.halfExpand() }
                            true
                        }
                    }
                }
            }
            1 -> {
                with(p1 as DrawScope) {
                    val strokeWidth = w2_2.f.toPx()
                    val colorState = sheet as State<Color>
                    val dotRadius = other as State<Dp>
                    val halfStroke = strokeWidth / 2
                    // A stroke is centred on the circle's path, so shrinking the radius by half
                    // the stroke keeps the outer edge at w2_2.d: with d at 10px and a 2px stroke,
                    // the radius is 9 and the ring spans 8 to 10.
                    drawCircle(colorState.value, w2_2.d.toPx() - halfStroke, style = Stroke(strokeWidth))
                    // The dot is skipped at a zero or negative radius, and both circles use the
                    // scope's centre.
                    if (dotRadius.value > 0.dp) {
                        drawCircle(colorState.value, dotRadius.value.toPx() - halfStroke, style = Fill)
                    }
                }
            }
            2 -> {
                val insets = p1 as q0_2
                val holder = sheet as f2_2
                // Each call replaces holder.a.value with a new H_2 built from the q0_2 stored in
                // other and the incoming one.
                holder.a.value = H_2(other as q0_2, insets)
            }
            else -> {
                val animatable = p1 as Animatable<*, *>
                val dragScope = sheet as DragScope
                val latestValue = other as Ref.FloatRef
                // Only the change since the last call is sent: a last value of 30 and a new value
                // of 42.5 drag by 12.5, then 42.5 is recorded. The FloatRef must start at the
                // animation's initial value, or the first step includes the gap.
                val delta = (animatable.value as Number).toFloat() - latestValue.element
                dragScope.dragBy(delta)
                latestValue.element = (animatable.value as Number).toFloat()
            }
        }
    }

}
