// Bridge: shrunk name of androidx.compose.ui.Alignment's companion; z = TopStart, D = Center,
// L = Start.
package h0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment z = Alignment.Companion.getTopStart();
    public static final Alignment D = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal L = Alignment.Companion.getStart();

    private b_2() {
    }
}
