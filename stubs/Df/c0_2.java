// Bridge: shrunk name for kotlin.jvm.internal.Intrinsics (with kotlinx.coroutines.BuildersKt.launch,
// kotlin.comparisons.ComparisonsKt.compareValues and kotlin.enums.EnumEntriesKt.enumEntries); hands on to them.
package Df;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class c0_2 {
    public static void q0(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }

    public static void p0(Object o, String expression) { Intrinsics.checkNotNullExpressionValue(o, expression); }

    public static boolean d0(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void m0(Object o) { Intrinsics.checkNotNull(o); }

    public static void z1(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static int t0(int a, int b) { return Intrinsics.compare(a, b); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int v0(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static <E extends Enum<E>> EnumEntries<E> K0(E[] values) { return EnumEntriesKt.enumEntries(values); }

    public static Job d1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // launch$default is synthetic (javac cannot call it): the mask bits pick launch's defaults.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
