// Bridge: invented name for androidx.compose.ui.unit.IntSizeKt.IntSize(width, height) (the packed long); hands on to it.
package runtime;

import androidx.compose.ui.unit.IntSizeKt;

public final class IntPacking {
    private IntPacking() {
    }

    public static long pack(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
