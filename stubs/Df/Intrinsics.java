// Bridge: invented name for kotlin.jvm.internal.Intrinsics; hands on to it.
package Df;


public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
