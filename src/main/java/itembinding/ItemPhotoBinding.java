package itembinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of title_historical_sessions, built by the caller from the views it looked up
 * (variant 8): the FrameLayout root and its title.
 */
public final class ItemPhotoBinding implements ViewBinding {
    public final int variant;
    public final View title;
    public final FrameLayout root;

    public ItemPhotoBinding(int variant, View title, FrameLayout root) {
        this.variant = variant;
        this.title = title;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
