/*
 * Holds every argument of one sheet layout call so it can run later as a (Composer, Int) callback.
 * invoke hands off to renderContent, which calls b1_2.a when variant is 0 and c2.a for any other
 * value, with the same stored arguments. state is cast to e1_2 or ModalBottomSheetState to match
 * the chosen call, so a state paired with the wrong variant throws ClassCastException.
 */
package app.common.repository

import M.b1_2
import M.c2
import M.e1_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

/** Recomposes one of two sheet layouts; [variant] selects which. */
class ComposeRenderer(
    private val content: Function3<*, *, *, *>,
    private val modifier: Modifier,
    private val state: Any?,
    private val enabled: Boolean,
    private val shape: Shape,
    private val elevation: Float,
    private val color: Long,
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val body: Function2<*, *, *>,
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored. The stored changedFlags get bit 0 set before
     * updateChangedFlags, so 6 becomes 7, and extraFlags pass through as given.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            0 -> b1_2.a(content, modifier, state as e1_2, enabled, shape, elevation, color, backgroundColor, borderColor, body, composer, updateChangedFlags(changedFlags or 0b1), extraFlags)
            else -> c2.a(content, modifier, state as ModalBottomSheetState, enabled, shape, elevation, color, backgroundColor, borderColor, body, composer, updateChangedFlags(changedFlags or 0b1), extraFlags)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
