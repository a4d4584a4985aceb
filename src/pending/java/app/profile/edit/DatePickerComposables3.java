/*
 * Builds two Compose lambda instances once, at class load, each wrapping a LabelRenderer variant
 * (2 and 3) under its own fixed key.
 */
package app.profile.edit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerComposables3 {
    public static final ComposableLambda lambdaInstance;
    public static final ComposableLambda lambdaInstance2;

    static {
        Object unused = d0.d_2.a;
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1509489571, false, LabelRenderer.Variant2);
        // The key is the lambda's group identity in the Compose runtime, so it must stay distinct
        // from the key above.
        lambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(-2068509370, false, LabelRenderer.Variant3);
    }
}
