// Bridge: invented name for kotlin.collections.CollectionsKt.throwCountOverflow and ArraysKt.asList; hands on to it.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
