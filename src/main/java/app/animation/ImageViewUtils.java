package app.animation;

import android.view.View;
import android.widget.ImageView;

/**
 * Closing half of the expandable rows' toggle under the names these rows call: hands on to
 * viewutils.ImageViewUtils (arrow back from 180 degrees, content hidden when the fade ends).
 */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void rotateArrowUp(ImageView arrow) {
        viewutils.ImageViewUtils.rotateArrowBack(arrow);
    }

    public static void resetArrow(ImageView arrow) {
        rotateArrowUp(arrow);
    }

    public static void collapse(View content) {
        viewutils.ImageViewUtils.collapse(content);
    }

    public static void hide(View content) {
        collapse(content);
    }
}
