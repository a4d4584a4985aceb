// Bridge: shrunk name of androidx.compose.foundation.layout.BoxKt; e = maybeCachedBoxMeasurePolicy
// (the Box measure policy the Compose compiler's inlined Box uses).
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 {
    private t_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
