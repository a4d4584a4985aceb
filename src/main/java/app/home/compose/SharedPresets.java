package app.home.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared values built once when the class loads, each around a different spacer item.
 */
public abstract class SharedPresets {
    public static final ComposableLambda resumedState;
    public static final ComposableLambda pausedState;

    static {
        SpacerItem spacerItem = SpacerItem.SpacerItemInstance;
        Object key = d0.d_2.a;
        resumedState = ComposableLambdaKt.composableLambdaInstance(-1464032156, false, spacerItem);
        SpacerItem spacerItem2 = SpacerItem.SpacerItemAltInstance;
        pausedState = ComposableLambdaKt.composableLambdaInstance(262540507, false, spacerItem2);
    }
}
