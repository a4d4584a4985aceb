// Bridge: invented name for kotlin.ResultKt; hands on to it.
package app.common.result;

import kotlin.ResultKt;

public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
