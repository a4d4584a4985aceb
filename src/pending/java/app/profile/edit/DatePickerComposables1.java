/*
 * Builds, once at class load, a Compose lambda instance wrapping LabelRenderer.Variant0 under a
 * fixed key with tracking off.
 */
package app.profile.edit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerComposables1 {
    public static final ComposableLambda lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(514740256, false, LabelRenderer.Variant0);
    }
}
