/*
 * Binds an existing wizard toolbar view and hands its nested toolbar_go_back_binding child to
 * LayoutToolbarGoBackBinding.bind, so the back button is reached as toolbarBinding.toolbarGoBack.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The induction wizard's toolbar (include layout_wizard_toolbar), holding the back toolbar. */
public final class LayoutWizardToolbarBinding implements ViewBinding {
    public final View root;
    public final LayoutToolbarGoBackBinding toolbarBinding;

    private LayoutWizardToolbarBinding(View root, LayoutToolbarGoBackBinding toolbarBinding) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutWizardToolbarBinding bind(View view) {
        // The nested child must exist, because the inner bind calls findViewById on it and a null
        // would throw NullPointerException.
        return new LayoutWizardToolbarBinding(view,
                LayoutToolbarGoBackBinding.bind(view.findViewById(com.zalnerix.R.id.toolbar_go_back_binding)));
    }
}
