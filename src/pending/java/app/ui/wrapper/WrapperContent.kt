/*
 * Composable lambda object that keeps one of two argument sets in untyped fields behind an integer
 * tag and casts them back when invoked. Each public constructor fixes the tag and what the first,
 * second and onEvent fields hold, while the flag, colours and click callbacks are shared by both.
 * invoke picks the renderer by tag, and its casts hold only because each tag is set together with
 * matching field types.
 */
package app.ui.wrapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.wrapperdata.WrapperData
import app.ui.wrapperview.WrapperDataView

// Type 0 shows a single wrapper item, type 1 shows the two lists.
@Suppress("UNCHECKED_CAST")
internal class WrapperContent private constructor(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val animateBox: Boolean,
    private val color1: Long,
    private val color2: Long,
    private val onClickCalendar: () -> Unit,
    private val onClickClose: () -> Unit,
    private val onEvent: Function<Unit>
) : @Composable () -> Unit {

    /**
     * Tag 0: first holds the modifier, second the WrapperData, and onEvent a no-argument callback.
     */
    constructor(
        modifier: Modifier,
        eventWrapper: WrapperData,
        animateBox: Boolean,
        color1: Long,
        color2: Long,
        onClickCalendar: () -> Unit,
        onClickClose: () -> Unit,
        onEvent: () -> Unit
    ) : this(0, modifier, eventWrapper, animateBox, color1, color2, onClickCalendar, onClickClose, onEvent)

    /**
     * Tag 1: first and second hold the two lists; onEvent is kept as its Function supertype and
     * cast to a one-argument form on use.
     */
    constructor(
        animateBox: Boolean,
        list1: List<String>,
        list2: List<String>,
        color1: Long,
        color2: Long,
        onClickCalendar: () -> Unit,
        onClickClose: () -> Unit,
        onEvent: (Nothing) -> Unit
    ) : this(1, list1, list2, animateBox, color1, color2, onClickCalendar, onClickClose, onEvent)

    @Composable
    override fun invoke() {
        // Any tag other than 0 takes the list branch; the public constructors only produce 0 or 1.
        when (type) {
            0 -> WrapperDataView(
                first as Modifier, second as WrapperData, animateBox, color1, color2, onClickCalendar, onClickClose,
                onEvent as () -> Unit
            )
            else -> com.bumptech.glide.c_2.C(
                animateBox, first as List<String>, second as List<String>, color1, color2, onClickCalendar,
                onClickClose, onEvent as (Any?) -> Unit
            )
        }
    }
}
