// Bridge: invented name for kotlin.LazyKt.lazy(mode, initializer); hands on to it.
package composables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class ExerciseComposables {
    private ExerciseComposables() {
    }

    public static <T> Lazy<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
