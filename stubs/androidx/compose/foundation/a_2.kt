// Bridge: shrunk name of androidx.compose.foundation's BackgroundKt / ImageKt, called with the composer
// in hand: f = background(color, shape) with the colour as its packed long, c = Image(painter, ...) with
// its defaults mask (bit 3 alignment, 4 content scale, 5 alpha, 6 colour filter).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @Suppress("UNCHECKED_CAST")
    fun c(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, scale: ContentScale?, alpha: Float,
          filter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Image(painter, description, modifier ?: Modifier,
                if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (defaults and 16 != 0 || scale == null) ContentScale.Fit else scale,
                if (defaults and 32 != 0) 1f else alpha,
                if (defaults and 64 != 0) null else filter)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
