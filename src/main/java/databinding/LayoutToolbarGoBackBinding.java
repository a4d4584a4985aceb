/*
 * Wraps an already inflated back toolbar from the induction wizard and finds its back button by id
 * in bind; nothing is inflated, the caller passes the included view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** The back toolbar of the induction wizard (include layout_toolbar_go_back): its back button. */
public final class LayoutToolbarGoBackBinding implements ViewBinding {
    public final View root;
    public final ImageView toolbarGoBack;

    private LayoutToolbarGoBackBinding(View root, ImageView toolbarGoBack) {
        this.root = root;
        this.toolbarGoBack = toolbarGoBack;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutToolbarGoBackBinding bind(View view) {
        // If no toolbar_go_back view exists under the given view, findViewById returns null and
        // toolbarGoBack stores that null.
        return new LayoutToolbarGoBackBinding(view, view.findViewById(com.zalnerix.R.id.toolbar_go_back));
    }
}
