// Bridge: shrunk name of androidx.compose.ui.Modifier's companion; b = Modifier (the empty modifier).
package h0;

import androidx.compose.ui.Modifier;

public final class p_2 {
    public static final Modifier b = Modifier.Companion;

    private p_2() {
    }
}
