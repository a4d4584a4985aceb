package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that is a FrameLayout holding one ComposeView (fragment_weight_details: 1,
 * fragment_weight_details_pro: 2); the fragments find the views and build it themselves.
 */
public final class ComposeContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView compose;
    public final int layoutKind;

    public ComposeContainerBinding(FrameLayout rootView, ComposeView compose, int layoutKind) {
        this.rootView = rootView;
        this.compose = compose;
        this.layoutKind = layoutKind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
