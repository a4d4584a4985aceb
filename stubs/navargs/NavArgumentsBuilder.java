// Bridge: invented name for kotlin.collections.CollectionsKt.listOf (build) and ArraysKt.asList; hands on to it.
package navargs;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> build(T element) {
        return CollectionsKt.listOf(element);
    }
}
