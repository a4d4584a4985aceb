// Bridge: shrunk name of kotlin.collections.CollectionsKt; b0 = listOf(element), c0 = listOf(vararg),
// o = arrayListOf(vararg), F0 = throwIndexOverflow.
package s1;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> b0(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> c0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> o(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void F0() {
        CollectionsKt.throwIndexOverflow();
    }
}
