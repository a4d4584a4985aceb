/*
 * Builds four Compose lambda instances once, at class load. Each wraps a LazyItemContent entry
 * (three spacers and a text item) under its own fixed integer key, with tracking turned off.
 */
package app.screen2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas1 {
    public static final ComposableLambda lambdaInstance;
    public static final ComposableLambda lambdaInstance2;
    public static final ComposableLambda lambdaInstance3;
    public static final ComposableLambda lambdaInstance4;

    static {
        Object unused = d0.d_2.a;
        // The Compose runtime uses the integer key as the lambda's group identity, so each key
        // should stay constant and distinct from the others.
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-511760401, false, LazyItemContent.SPACER_16A);
        lambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(-2099818152, false, LazyItemContent.SPACER_16B);
        lambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(2022233345, false, LazyItemContent.SPACER_16_FILL);
        lambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(760810605, false, LazyItemContent.TEXT_ITEM);
    }
}
