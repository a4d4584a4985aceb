// Bridge: invented name for kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred (no parent job);
// hands on to it.
package app.curve;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class CurveUtilsKt {
    private CurveUtilsKt() {
    }

    public static <T> CompletableDeferred<T> createDeferred() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }
}
