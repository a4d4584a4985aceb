package viewutils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/**
 * View animations of the lists and expandable tables: a list's items fading in, and the closing of
 * an open table (the reverse of anim_rotate_arrow_expand and appear_content_expand, which open it).
 */
public final class ImageViewUtils {

    private ImageViewUtils() {
    }

    /** Replays the list's layout animation: each item fades in (anim_fade_in). */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(recyclerView.getContext(), R.anim.anim_fade_in)));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        recyclerView.scheduleLayoutAnimation();
    }

    /** Turns the open table's arrow back from 180 to 0 degrees, in the 200 ms the opening takes. */
    public static void rotateArrowBack(View arrow) {
        RotateAnimation rotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);
    }

    /** Slides the content up 10% while fading it out (300 ms), then hides it (GONE). */
    public static void collapse(final View content) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.1f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(300);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                content.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(set);
    }
}
