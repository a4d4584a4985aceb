/*
 * Builds three Compose lambda instances in a static block on first class load, wrapping
 * ComposableContent ZERO, ONE and TWO in that order. Each gets its own fixed integer key and is
 * created untracked, and the final fields share these instances for as long as the class is
 * loaded.
 */
package app.profile2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileFlags {
    public static final ComposableLambda publicProfileFlag;
    public static final ComposableLambda secondaryFlag;
    public static final ComposableLambda tertiaryFlag;

    static {
        ComposableContent content = ComposableContent.ZERO;
        Object key = d0.d_2.a;
        publicProfileFlag = ComposableLambdaKt.composableLambdaInstance(-1070148134, false, content);
        ComposableContent content1 = ComposableContent.ONE;
        secondaryFlag = ComposableLambdaKt.composableLambdaInstance(531200145, false, content1);
        ComposableContent content2 = ComposableContent.TWO;
        tertiaryFlag = ComposableLambdaKt.composableLambdaInstance(581885138, false, content2);
    }
}
