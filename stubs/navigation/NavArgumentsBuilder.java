// Bridge: invented name for kotlin.io.ByteStreamsKt.readBytes, kotlin.math.MathKt.roundToInt and kotlin.collections.CollectionsKt.arrayListOf; hands on to it.
package navigation;

import java.io.InputStream;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.math.MathKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static byte[] readBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
