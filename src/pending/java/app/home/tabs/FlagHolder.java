/*
 * Creates two Compose lambda instances once, when the class is first loaded, wrapping
 * LazyItemLambda's header item and spacer item. Each instance gets its own fixed integer key and
 * is created with tracking off.
 */
package app.home.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FlagHolder {
    public static final ComposableLambda primaryOption;
    public static final ComposableLambda secondaryOption;

    static {
        LazyItemLambda headerItem = LazyItemLambda.Companion.getHeaderItem();
        Object key = d0.d_2.a;
        primaryOption = ComposableLambdaKt.composableLambdaInstance(276396906, false, headerItem);
        LazyItemLambda spacerItem = LazyItemLambda.Companion.getSpacerItem();
        secondaryOption = ComposableLambdaKt.composableLambdaInstance(-1638467830, false, spacerItem);
    }
}
