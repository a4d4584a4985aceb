// Bridge: invented name for kotlin.collections.CollectionsKt.arrayListOf and throwIndexOverflow; hands on to it.
package app.common.lists;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
