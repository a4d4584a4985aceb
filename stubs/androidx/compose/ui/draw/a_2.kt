// Bridge: shrunk name of androidx.compose.ui.draw.AlphaKt; a = Modifier.alpha.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
