// Bridge: shrunk name for kotlin.collections.CollectionsKt.collectionSizeOrDefault; hands on to it.
package th;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static int P0(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
