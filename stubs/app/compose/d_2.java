// Bridge: shrunk name of androidx.compose.runtime.internal.ComposableLambdaKt (a second shrunk copy,
// like d0.d_2); c = rememberComposableLambda(key, true, block, composer, 54), as the Compose
// compiler emits it.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    private d_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
