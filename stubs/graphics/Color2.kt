// Bridge: invented name for androidx.compose.ui.graphics.Color built from its packed long; defaultColor = Color.White's.
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    val defaultColor: Long = Color.White.value.toLong()

    operator fun invoke(value: Long): Color = Color(value.toULong())
}
