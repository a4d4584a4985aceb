// Bridge: invented name for kotlin.collections.CollectionsKt.addAll (MutableCollection, Array); hands on to it.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class MutableCollectionUtilsKt {
    private MutableCollectionUtilsKt() {
    }

    public static <T> boolean addAll(Collection<? super T> items, T[] elements) {
        return CollectionsKt.addAll(items, elements);
    }
}
