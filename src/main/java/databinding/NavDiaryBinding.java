package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_nav_diary: the frame and the compose view the diary is drawn in. */
public final class NavDiaryBinding implements ViewBinding {
    public final FrameLayout root;
    public final ComposeView navDiaryCompose;

    public NavDiaryBinding(FrameLayout root, ComposeView navDiaryCompose, int unused) {
        this.root = root;
        this.navDiaryCompose = navDiaryCompose;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
