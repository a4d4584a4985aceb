// Bridge: invented name for androidx.compose.ui.res.PainterResources_androidKt; painter = painterResource.
package coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
