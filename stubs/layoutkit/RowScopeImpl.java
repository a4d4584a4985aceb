// Bridge: invented name for androidx.compose.foundation.layout.RowScopeInstance (@PublishedApi internal).
package layoutkit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class RowScopeImpl {
    public static final RowScope instance = RowScopeInstance.INSTANCE;

    private RowScopeImpl() {
    }
}
