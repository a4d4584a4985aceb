// Bridge: shrunk name of androidx.compose.foundation.layout's PaddingKt / OffsetKt, with dp as Float:
// u = padding(start, top, end, bottom), v = the same with its default mask, t = padding(horizontal,
// vertical) with its default mask, r = padding(all), h = offset(x, y).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
        (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp)

    fun t(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp)

    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun h(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
