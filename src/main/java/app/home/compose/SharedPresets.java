/*
 * Creates two composable lambdas once, at class load; each forwards a lazy-list item scope,
 * composer and change flags to one of the SpacerItem instances.
 */
package app.home.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class SharedPresets {
    public static final ComposableLambda resumedState;
    public static final ComposableLambda pausedState;

    static {
        SpacerItem spacerItem = SpacerItem.SpacerItemInstance;
        Object key = d0.d_2.a;
        // resumedState delegates to SpacerItemInstance and returns Unit; the integer is the
        // lambda's fixed key, and false marks it as not tracked.
        resumedState = ComposableLambdaKt.composableLambdaInstance(-1464032156, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> { spacerItem.invoke(item, composer, changed); return Unit.INSTANCE; });
        SpacerItem spacerItem2 = SpacerItem.SpacerItemAltInstance;
        // pausedState does the same with SpacerItemAltInstance under its own key.
        pausedState = ComposableLambdaKt.composableLambdaInstance(262540507, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> { spacerItem2.invoke(item, composer, changed); return Unit.INSTANCE; });
    }
}
