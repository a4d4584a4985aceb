// Bridge: invented name for kotlin.collections.CollectionsKt; hands on to it.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
