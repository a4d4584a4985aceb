/*
 * Creates two ComposableLambda instances once, at class initialization. Each wraps a
 * ShopHighlightListener block under its own fixed int key with tracking off, and is shared through
 * a static field.
 */
package app.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenStateKeysAB {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        Object composableHelpers = d0.d_2.a;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1641409928, false, ShopHighlightListener.CONTENT_1);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(810756294, false, ShopHighlightListener.CONTENT_2);
    }
}
