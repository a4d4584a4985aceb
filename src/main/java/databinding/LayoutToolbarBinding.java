/*
 * Wraps an already inflated toolbar view and finds its back button by id in bind; nothing is
 * inflated here, so the caller passes the included view itself.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** The back toolbar included in the health screens: just its back button. */
public final class LayoutToolbarBinding implements ViewBinding {
    public final View root;
    public final ImageView btnBack;

    private LayoutToolbarBinding(View root, ImageView btnBack) {
        this.root = root;
        this.btnBack = btnBack;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutToolbarBinding bind(View view) {
        // findViewById returns null when no btn_back exists under the view, and btnBack then
        // simply holds null.
        return new LayoutToolbarBinding(view, view.findViewById(com.zalnerix.R.id.btn_back));
    }
}
