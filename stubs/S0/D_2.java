// Bridge: shrunk name of androidx.compose.ui.text.font.FontWeight's companion; D = W400,
// E = W500, N = Medium.
package S0;

import androidx.compose.ui.text.font.FontWeight;

public final class D_2 {
    public static final FontWeight D = FontWeight.Companion.getW400();
    public static final FontWeight E = FontWeight.Companion.getW500();
    public static final FontWeight N = FontWeight.Companion.getMedium();

    private D_2() {
    }
}
