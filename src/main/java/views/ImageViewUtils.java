package views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View helpers for lists, under the name some lists call: hands on to viewutils.ImageViewUtils.
 */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    /**
     * Fades the list's rows in again after its content changed.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        viewutils.ImageViewUtils.runLayoutAnimation(recyclerView);
    }
}
