// Bridge: invented name for kotlin.collections.CollectionsKt; hands on to it.
package app.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Hands Kotlin collection calls on to CollectionsKt; joinToString takes no limit argument, so its
 * output is never truncated.
 */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // joinToString$default's mask: bit 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform.
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }
}
