// Bridge: invented name for kotlin.ResultKt; hands on to it.
package result;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
