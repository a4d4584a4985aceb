/*
 * Runs one of two actions against a categories shop fragment, chosen by the variant fixed at
 * construction. Variant 0 restarts the fragment's load job. Any other value forwards a back press
 * to the hosting activity's dispatcher.
 */
package shop.ui.listeners;

import app.dialogs.ActionCallback;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

public final class CategoriesBackAction implements ActionCallback {
    public final int variant;
    public final CategoriesShopFragment fragment;

    public CategoriesBackAction(CategoriesShopFragment categoriesShopFragment, int i) {
        this.variant = i;
        this.fragment = categoriesShopFragment;
    }

    @Override // app.dialogs.ActionCallback
    public final void onAction() {
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        // Only 0 is special; every other value, negative ones included, falls into the back-press
        // branch.
        switch (this.variant) {
            case 0:
                int i = CategoriesShopFragment.defaultTag;
                categoriesShopFragment.restartLoadJob();
                return;
            default:
                FragmentActivity fragmentNavigation = categoriesShopFragment.getActivity();
                // A fragment that is not attached to an activity gets null here, and the action
                // then does nothing.
                if (fragmentNavigation != null) {
                    OnBackPressedDispatcher dispatcher = fragmentNavigation.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
