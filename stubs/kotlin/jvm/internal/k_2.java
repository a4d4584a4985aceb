// Bridge: shrunk class (R8 placed it under kotlin.jvm.internal; it holds no Kotlin code); j =
// androidx.compose.ui.res.colorResource, the colour as its packed long.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class k_2 {
    private k_2() {
    }

    public static long j(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
