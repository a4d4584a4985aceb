// Bridge: shrunk name of androidx.compose.runtime.internal.ComposableLambdaKt. a is the class's
// static instance (callers only read it); b = composableLambda(composer, key, true, block);
// c = rememberComposableLambda(key, true, block, composer, 54), as the Compose compiler emits it.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    public static final Object a = new Object();

    private d_2() {
    }

    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
