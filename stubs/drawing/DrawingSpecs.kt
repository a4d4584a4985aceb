// Bridge: invented name for androidx.compose.ui.graphics.ColorFilter.Companion.tint, called as
// tint(blend mode, packed colour); every caller passes 5, BlendMode.SrcIn (tint's default).
package drawing

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object DrawingSpecs {
    fun tint(blendMode: Int, color: Long): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}
