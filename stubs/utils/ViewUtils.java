// Chart stand-in (no chart library is served from a registry here): the chart library's size helper, dp to pixels on this screen.
package utils;

import android.content.res.Resources;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
