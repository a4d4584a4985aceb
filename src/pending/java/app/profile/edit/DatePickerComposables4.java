/*
 * Builds four Compose lambda instances once, at class load, each pairing one LabelRenderer variant
 * (4 to 7) with its own fixed integer key, with tracking off.
 */
package app.profile.edit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerComposables4 {
    public static final ComposableLambda lambdaInstance;
    public static final ComposableLambda lambdaInstance2;
    public static final ComposableLambda lambdaInstance3;
    public static final ComposableLambda lambdaInstance4;

    static {
        Object unused = d0.d_2.a;
        // The Compose runtime uses each key as that lambda's group identity. Changing a key or
        // reusing one across these fields would alter how those groups are identified.
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1098042110, false, LabelRenderer.Variant4);
        lambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(-2137604757, false, LabelRenderer.Variant5);
        lambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(-460581430, false, LabelRenderer.Variant6);
        lambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(1216441897, false, LabelRenderer.Variant7);
    }
}
