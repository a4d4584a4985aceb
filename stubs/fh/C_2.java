// Bridge: shrunk name for kotlin.collections.MapsKt (mapOf, mutableMapOf); hands on to it.
package fh;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class C_2 {
    @SafeVarargs
    public static <K, V> Map<K, V> X0(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mapOf(pairs); }

    @SafeVarargs
    public static <K, V> Map<K, V> Y0(Pair<? extends K, ? extends V>... pairs) { return MapsKt.mutableMapOf(pairs); }
}
