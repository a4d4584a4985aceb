// Bridge: invented name for kotlin.jvm.internal.Intrinsics; hands on to it.
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void requireParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void requireValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
