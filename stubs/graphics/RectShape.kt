// Bridge: invented name for androidx.compose.ui.graphics.RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RectShape {
    val instance: Shape = RectangleShape
}
