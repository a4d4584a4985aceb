/*
 * Holds two Compose lambda instances, built once at class load, each wrapping a SpacerItemContent
 * value under a fixed key.
 */
package app.ui.adapter2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AttributeKeys {
    public static final ComposableLambda firstKey;
    public static final ComposableLambda secondKey;

    // Composable lambda singletons, each registered under its own key.
    static {
        SpacerItemContent spacer16 = SpacerItemContent.spacer16;
        Object marker = d0.d_2.a;
        // The false argument creates the lambda as untracked.
        firstKey = ComposableLambdaKt.composableLambdaInstance(2002545901, false, spacer16);
        SpacerItemContent spacer32 = SpacerItemContent.spacer32;
        secondKey = ComposableLambdaKt.composableLambdaInstance(1862391012, false, spacer32);
    }
}
