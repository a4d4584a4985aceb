// Bridge: invented name for kotlin.collections.CollectionsKt; hands on to it.
package collectionutil;

import kotlin.collections.CollectionsKt;

public final class CollectionQueries {
    private CollectionQueries() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
