// Bridge: shrunk name for Compose's OffsetKt.Offset (packed long, as the shrunk callers use it) and
// PainterResources_androidKt.painterResource (called with its composer arguments); hands on to them.
package Dh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class G_2 {
    public static long a(float x, float y) { return OffsetKt.Offset(x, y); }

    public static Painter r(int id, Composer composer, int changed) { return PainterResources_androidKt.painterResource(id, composer, changed); }
}
