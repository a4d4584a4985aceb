package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Closing half of the expandable rows' toggle: the row's arrow turns back from the 180 degrees
 * that rotate_arrow_down leaves it at, and the row's content is hidden (GONE), so the next click
 * of the toggle opens it again.
 */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void rotateArrowUp(ImageView arrow) {
        // Same duration and pivot as rotate_arrow_down, the other way round.
        RotateAnimation rotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200L);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);
    }

    public static void resetArrow(ImageView arrow) {
        rotateArrowUp(arrow);
    }

    public static void collapse(View content) {
        content.setVisibility(View.GONE);
    }

    public static void hide(View content) {
        collapse(content);
    }
}
