// Bridge: invented name for kotlin.collections.MapsKt.mapOf; hands on to it.
package app.common.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtilsKt {
    private MapUtilsKt() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
