package app.ui.anim;

import android.view.View;

import app.diet.intake.ContentLayoutHolder;

/**
 * Opens and closes an expandable row: the content is shown or hidden and the row's arrow turns
 * half a turn or back.
 */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    /** Hides the row's content (held by content) the way viewutils.ImageViewUtils closes a table. */
    public static void collapse(View view, ContentLayoutHolder content) {
        viewutils.ImageViewUtils.collapse(view);
    }

    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Turns the arrow half a turn; endAction, when given, runs once it is done. */
    public static void rotate(View arrow, Runnable endAction) {
        arrow.animate().rotation(180f);
        if (endAction != null) {
            arrow.animate().withEndAction(endAction);
        }
    }

    public static void rotateBack(View arrow) {
        arrow.animate().rotation(0f);
    }
}
