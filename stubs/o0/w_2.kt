// Bridge: shrunk name of androidx.compose.ui.graphics.Color's companion, its colours as packed longs; h = White.
package o0

import androidx.compose.ui.graphics.Color

object w_2 {
    val h: Long = Color.White.value.toLong()
}
