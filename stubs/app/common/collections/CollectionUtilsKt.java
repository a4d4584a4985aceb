// Bridge: invented name for kotlin.collections.CollectionsKt; hands on to it.
package app.common.collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
