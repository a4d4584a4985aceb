// Bridge: invented name for kotlin.collections.EmptyMap (a private object; its one instance is what
// MapsKt.emptyMap() returns); hands on to it.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    @SuppressWarnings("rawtypes")
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
