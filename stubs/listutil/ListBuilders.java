// Bridge: invented name for kotlin.collections.CollectionsKt; hands on to it.
package listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
