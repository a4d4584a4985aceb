/*
 * Builds two untracked ComposableLambda values at class initialization, one from the companion's
 * title item and one from its second large spacer, each under its own integer key.
 */
package app.exercise.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExerciseStyles {
    public static final ComposableLambda primaryStyle;

    public static final ComposableLambda secondaryStyle;

    static {
        LazyItemLambda headerItem = LazyItemLambda.Companion.getTITLE_TEXT();
        Object lambdaState = d0.d_2.a;
        // The first argument is the key Compose uses as the lambda's group identity; false turns
        // off tracking.
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(2096062209, false, headerItem);
        LazyItemLambda spacerItem = LazyItemLambda.Companion.getSPACER_LARGE_SECOND();
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(900304349, false, spacerItem);
    }
}
