// Bridge: invented name for kotlin.jvm.internal.Intrinsics (with kotlin.enums.EnumEntriesKt); hands on to it.
package runtime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) { return EnumEntriesKt.enumEntries(values); }
}
