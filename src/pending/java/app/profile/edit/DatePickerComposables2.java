/*
 * Builds, once at class load, a Compose lambda instance wrapping LabelRenderer.Variant1 under a
 * fixed key with tracking off.
 */
package app.profile.edit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerComposables2 {
    public static final ComposableLambda lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(1062314474, false, LabelRenderer.Variant1);
    }
}
