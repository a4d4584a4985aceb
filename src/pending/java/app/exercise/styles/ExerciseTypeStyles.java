/*
 * Builds two untracked ComposableLambda values at class initialization, one from the companion's
 * subtitle item and one from its large spacer, each under its own integer key.
 */
package app.exercise.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExerciseTypeStyles {
    public static final ComposableLambda typeStyle;

    public static final ComposableLambda typeAltStyle;

    static {
        LazyItemLambda subtitleItem = LazyItemLambda.Companion.getSUBTITLE_TEXT();
        Object lambdaState = d0.d_2.a;
        // The first argument is the key Compose uses as the lambda's group identity; false turns
        // off tracking.
        typeStyle = ComposableLambdaKt.composableLambdaInstance(-1888265776, false, subtitleItem);
        LazyItemLambda spacerLarge = LazyItemLambda.Companion.getSPACER_LARGE();
        typeAltStyle = ComposableLambdaKt.composableLambdaInstance(1381700980, false, spacerLarge);
    }
}
