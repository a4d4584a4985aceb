// Bridge: invented name for androidx.compose.foundation.layout.BoxKt's maybeCachedBoxMeasurePolicy.
package layoutkit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Passes both arguments straight to the library.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
