/*
 * Builds one untracked ComposableLambda at class initialization from PlaceholderLambda.INSTANCE
 * under a fixed integer key, and exposes it as defaultStyle.
 */
package app.exercise.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActivityStyles {
    public static final ComposableLambda defaultStyle;

    static {
        PlaceholderLambda placeholder = PlaceholderLambda.INSTANCE;
        Object lambdaState = d0.d_2.a;
        defaultStyle = ComposableLambdaKt.composableLambdaInstance(502610810, false, placeholder);
    }
}
