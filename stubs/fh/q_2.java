// Bridge: shrunk name for kotlin.collections.CollectionsKt (first, firstOrNull, last, plus, reversed, sortedWith,
// take, toIntArray, toList, toSet, asSequence); hands on to it.
package fh;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class q_2 {
    public static <T> T d1(List<? extends T> list) { return CollectionsKt.first(list); }

    public static <T> T f1(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    public static <T> T k1(List<? extends T> list) { return CollectionsKt.last(list); }

    public static <T> List<T> o1(Collection<? extends T> items, Iterable<? extends T> more) { return CollectionsKt.plus(items, more); }

    public static <T> List<T> r1(Iterable<? extends T> items) { return CollectionsKt.reversed(items); }

    public static <T> List<T> u1(Iterable<? extends T> items, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static <T> List<T> v1(Iterable<? extends T> items, int n) { return CollectionsKt.take(items, n); }

    public static int[] x1(Collection<Integer> items) { return CollectionsKt.toIntArray(items); }

    public static <T> List<T> y1(Iterable<? extends T> items) { return CollectionsKt.toList(items); }

    public static <T> Set<T> C1(Iterable<? extends T> items) { return CollectionsKt.toSet(items); }

    public static <T> Sequence<T> Y0(Iterable<? extends T> items) { return CollectionsKt.asSequence(items); }
}
