/*
 * Binds an existing health toolbar view and hands its nested toolbar_binding child to
 * LayoutToolbarBinding.bind, so the back button is reached as toolbarBinding.btnBack.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The health screens' toolbar (include layout_toolbar_health), holding the back toolbar. */
public final class LayoutToolbarHealthBinding implements ViewBinding {
    public final View root;
    public final LayoutToolbarBinding toolbarBinding;

    private LayoutToolbarHealthBinding(View root, LayoutToolbarBinding toolbarBinding) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutToolbarHealthBinding bind(View view) {
        // The toolbar_binding child must exist: LayoutToolbarBinding.bind calls findViewById on
        // what it receives, so a null lookup here throws NullPointerException.
        return new LayoutToolbarHealthBinding(view, LayoutToolbarBinding.bind(view.findViewById(com.zalnerix.R.id.toolbar_binding)));
    }
}
