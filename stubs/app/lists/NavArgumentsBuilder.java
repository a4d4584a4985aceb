// Bridge: invented name for kotlin.collections.CollectionsKt.arrayListOf and throwIndexOverflow; hands on to it.
package app.lists;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class NavArgumentsBuilder {
    private NavArgumentsBuilder() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
