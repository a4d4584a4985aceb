/*
 * Runs one of two actions for a product details fragment, chosen by the variant fixed at
 * construction. Variant 0 launches a LoadProductAction coroutine in the view model's scope. Any
 * other value forwards a back press to the hosting activity's dispatcher. ShopProductObserver
 * wires variant 0 as the retry listener and variant 1 as the close action of its error dialog.
 */
package shop.ui.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dialogs.ActionCallback;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import shop.viewmodel.LoadProductAction;
import shop.viewmodel.ProductDetailsViewModel;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.shop.ui.fragments.ShopProductFragment;

public final class ShopProductAction implements ActionCallback {
    public final int variant;
    public final ShopProductFragment fragment;

    public ShopProductAction(ShopProductFragment shopProductFragment, int i) {
        this.variant = i;
        this.fragment = shopProductFragment;
    }

    @Override // app.dialogs.ActionCallback
    public final void onAction() {
        ShopProductFragment shopProductFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = ShopProductFragment.defaultTag;
                ProductDetailsViewModel viewModel = shopProductFragment.getViewModel();
                // launch returns immediately and loading continues asynchronously in the view
                // model's scope, so it is tied to the view model rather than to this fragment's
                // view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductAction(viewModel, null));
                return;
            default:
                FragmentActivity fragmentNavigation = shopProductFragment.getActivity();
                // A detached fragment has no activity, in which case the back press is skipped.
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
