/*
 * Creates two composable lambdas once, at class initialization, and shares them through static
 * fields. Each wraps a StateContentLambda constant under a fixed group key, with tracked set to
 * false.
 */
package app.workout.config;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StateDefaults {
    public static final ComposableLambda primaryState;

    public static final ComposableLambda secondaryState;

    static {
        StateContentLambda primaryContent = StateContentLambda.PRIMARY;
        // Static read kept for its class initialization side effect.
        Object runtimeInit = d0.d_2.a;
        primaryState = ComposableLambdaKt.composableLambdaInstance(-278558897, false, primaryContent);
        StateContentLambda secondaryContent = StateContentLambda.SECONDARY;
        secondaryState = ComposableLambdaKt.composableLambdaInstance(-1343526128, false, secondaryContent);
    }
}
