// Bridge: invented name for kotlin.jvm.internal.Intrinsics; hands on to it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkParameterNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkValueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void ensureNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
