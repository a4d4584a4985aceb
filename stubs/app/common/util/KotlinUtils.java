// Bridge: invented name for kotlin.jvm.internal.Intrinsics (with kotlinx.coroutines.BuildersKt); hands on to it.
package app.common.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void checkParameterNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // launch$default's mask: bit 1 takes the default context, bit 2 the default start.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
