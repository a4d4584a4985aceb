/*
 * Creates three ComposableLambda instances once, at class initialization. The first two wrap
 * ScreenStateOption blocks and the third wraps a ShopHighlightListener block. Each has its own
 * fixed int key with tracking off, and the static fields keep the same objects for the life of the
 * class.
 */
package app.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenStateKeysABC {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;

    static {
        ScreenStateOption screenStateOption = ScreenStateOption.CONTENT_1;
        Object composableHelpers = d0.d_2.a;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(749900869, false, screenStateOption);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(291265350, false, ScreenStateOption.CONTENT_2);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(901236728, false, ShopHighlightListener.CONTENT_3);
    }
}
