package views;

import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.R;

/**
 * View helpers for lists.
 */
public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    /**
     * Fades the list's rows in again, one after another, after its content changed.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_fade_in));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        recyclerView.scheduleLayoutAnimation();
    }
}
