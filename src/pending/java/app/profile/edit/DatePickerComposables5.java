/*
 * Builds, once at class load, the single Compose lambda instance wrapping
 * OutlinedButtonContent.INSTANCE under a fixed key with tracking off.
 */
package app.profile.edit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerComposables5 {
    public static final ComposableLambda lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-355478667, false, OutlinedButtonContent.INSTANCE);
    }
}
