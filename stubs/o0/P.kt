// Bridge: shrunk name of androidx.compose.ui.graphics.RectangleShapeKt; a = RectangleShape.
package o0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object P {
    val a: Shape = RectangleShape
}
