/*
 * Builds two untracked ComposableLambda values at class initialization, each wrapping a
 * LazyItemLambda taken from the companion, under its own fixed integer key.
 */
package app.exercise.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExerciseLevelStyles {
    public static final ComposableLambda levelStyle;

    public static final ComposableLambda levelAltStyle;

    static {
        LazyItemLambda spacerMedium = LazyItemLambda.Companion.getSPACER_MEDIUM();
        Object lambdaState = d0.d_2.a;
        // The first argument is the key Compose uses as the lambda's group identity, so changing
        // it changes how the lambda is identified.
        levelStyle = ComposableLambdaKt.composableLambdaInstance(-1916547905, false, spacerMedium);
        LazyItemLambda spacerSmall = LazyItemLambda.Companion.getSPACER_SMALL();
        levelAltStyle = ComposableLambdaKt.composableLambdaInstance(106182006, false, spacerSmall);
    }
}
