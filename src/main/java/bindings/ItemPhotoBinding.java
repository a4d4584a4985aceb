/*
 * Inflates fragment_nav_center and keeps its FrameLayout root and the ComposeView inside it;
 * getRoot hands that root to whoever attaches it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.R;

/**
 * View binding of fragment_nav_center (NavCenterFragment): the FrameLayout root and the ComposeView
 * imageIv that hosts the centre screen.
 */
public final class ItemPhotoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView imageIv;

    private ItemPhotoBinding(FrameLayout rootView, ComposeView imageIv) {
        this.rootView = rootView;
        this.imageIv = imageIv;
    }

    public static ItemPhotoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes give it no layout params here;
        // the ComposeView lookup is unchecked and is null if the id is absent.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_nav_center, null, false);
        return new ItemPhotoBinding(root, root.findViewById(R.id.imageIv));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
