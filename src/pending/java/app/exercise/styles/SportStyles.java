/*
 * Builds one untracked ComposableLambda at class initialization from the companion's second small
 * spacer under a fixed integer key, and exposes it as sportStyle.
 */
package app.exercise.styles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SportStyles {
    public static final ComposableLambda sportStyle;

    static {
        LazyItemLambda spacerTiny = LazyItemLambda.Companion.getSPACER_SMALL_SECOND();
        Object lambdaState = d0.d_2.a;
        sportStyle = ComposableLambdaKt.composableLambdaInstance(-458100954, false, spacerTiny);
    }
}
