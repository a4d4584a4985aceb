// Bridge: shrunk name for kotlin.collections.CollectionsKt.addAll; hands on to it.
package fh;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static <T> boolean T0(Collection<? super T> target, Iterable<? extends T> items) { return CollectionsKt.addAll(target, items); }

    public static <T> boolean U0(Collection<? super T> target, T[] items) { return CollectionsKt.addAll(target, items); }
}
