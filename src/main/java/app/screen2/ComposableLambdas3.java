/*
 * Builds, once at class load, the single Compose lambda instance wrapping
 * LazyItemContent.SPACER_24 under a fixed key with tracking off.
 */
package app.screen2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {
    public static final ComposableLambda lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-365142264, false, LazyItemContent.SPACER_24);
    }
}
