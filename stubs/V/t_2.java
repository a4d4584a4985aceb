// Bridge: shrunk name of androidx.compose.runtime.RecomposeScopeImplKt; o = updateChangedFlags.
package V;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class t_2 {
    private t_2() {
    }

    public static int o(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
