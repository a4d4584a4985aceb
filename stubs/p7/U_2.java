// Bridge: shrunk name of kotlin.LazyKt; N = lazy(initializer), M = lazy(mode, initializer).
package p7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class U_2 {
    private U_2() {
    }

    public static <T> Lazy<T> N(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> M(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
