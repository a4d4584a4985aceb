package app.shop;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import app.dialogs.ActionCallback;

/**
 * Actions of the shop categories' "try again" result screen (MultiActionCallback kind 15): kind 0,
 * the main button, loads the categories again; kind 1, the close icon, leaves the screen.
 */
public final class RetryDialogAction implements ActionCallback {
    public final CategoriesShopFragment fragment;
    public final int kind;

    public RetryDialogAction(CategoriesShopFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        if (kind == 0) {
            fragment.reloadCategories();
        } else {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
