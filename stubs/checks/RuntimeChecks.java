// Bridge: invented name for kotlin.jvm.internal.Intrinsics (with kotlin.comparisons.ComparisonsKt); hands on to it.
package checks;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) { return ComparisonsKt.compareValues(a, b); }
}
