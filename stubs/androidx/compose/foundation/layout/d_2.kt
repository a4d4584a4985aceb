// Bridge: shrunk name of androidx.compose.foundation.layout.SizeKt: the fields c / b are its
// fillMaxWidth() / fillMaxHeight() elements, c(modifier, fraction) = fillMaxWidth, l(modifier, dp) = size,
// b(modifier, fraction, _, defaults) = fillMaxHeight$default (bit 1: the default fraction).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    val c: Modifier = Modifier.fillMaxWidth()
    val b: Modifier = Modifier.fillMaxHeight()

    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun b(modifier: Modifier, fraction: Float, unused: Int, defaults: Int): Modifier =
        modifier.fillMaxHeight(if (defaults and 1 != 0) 1f else fraction)

    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
