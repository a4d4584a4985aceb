/*
 * Handles two kinds of lifecycle observer updates for the product details fragment, chosen by the
 * variant fixed at construction. Variant 0 receives a ProductDetailsState. A non-null state builds
 * a ProductDetailAdapter from the product, its highlights, the currency and two app colors, hides
 * the loading view and reveals an animated buy-from-web button. A null state shows a toast and
 * finishes the activity. Any other variant receives a URL string: a non-null URL navigates onward
 * carrying it, and a null one opens a retry dialog. Both paths read settings through the
 * fragment's view model.
 */
package shop.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import dialogs.ResultDialogFragment;

import androidx.navigation.NavDestination;

import app.shop.filter.ProductDetailAdapter;
import app.shop.filter.SwitchingClickListener;

import app.ui.actions.TargetActionRunnable;

import shop.viewmodel.ProductDetailsState;

import databinding.FragmentShopProductBinding;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import kotlin.Unit;

import java.util.ArrayList;

public final class ShopProductObserver implements Observer {
    public final int variant;
    public final ShopProductFragment fragment;

    public ShopProductObserver(ShopProductFragment shopProductFragment, int i) {
        this.variant = i;
        this.fragment = shopProductFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShopProductFragment shopProductFragment = this.fragment;
        // unit stays null unless a URL was handled; the default branch checks it afterwards to
        // decide whether the error dialog is needed.
        Unit unit = null;
        switch (this.variant) {
            case 0:
                {
                    // For variant 0 the observed value must be a ProductDetailsState or null; any
                    // other type throws ClassCastException.
                    ProductDetailsState state = (ProductDetailsState) obj;
                    int i = ShopProductFragment.defaultTag;
                    Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                    if (state != null) {
                        // binding is null-checked again before each use, and a null binding throws
                        // rather than skipping. This branch therefore must only run while the
                        // fragment holds its view binding.
                        FragmentShopProductBinding binding = shopProductFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Currency and both colors are read from the settings repository when the
                        // state arrives, so later settings changes do not reach an adapter that
                        // was already built.
                        Currency currency = shopProductFragment.getViewModel().settingsRepository.getCurrency();
                        int primaryColor = shopProductFragment.getViewModel().settingsRepository.getAppColors().getPrimaryColor();
                        int secondaryColor = shopProductFragment.getViewModel().settingsRepository.getAppColors().getSecondaryColor();
                        Product product = state.productDetails;
                        ArrayList items = state.productsHighlights;
                        // Every non-null state installs a brand-new adapter, so the list is
                        // rebuilt rather than updated in place.
                        ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(product, items, shopProductFragment, currency, primaryColor, secondaryColor);
                        binding.recyclerView.setAdapter(productDetailAdapter);
                        FragmentShopProductBinding binding2 = shopProductFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE, which removes the loading view from layout; the buy
                        // button below is set to 0, which is View.VISIBLE.
                        binding2.loadingView.setVisibility(8);
                        FragmentShopProductBinding binding3 = shopProductFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = binding3.layoutBtnBuyFromWeb;
                        Intrinsics.checkNotNullExpressionValue(view, "layoutBtnBuyFromWeb");
                        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771981));
                        view.setVisibility(0);
                        FragmentShopProductBinding binding4 = shopProductFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SwitchingClickListener clickListener = new SwitchingClickListener(3, shopProductFragment);
                        binding4.btnBuyFromWeb.setOnClickListener(clickListener);
                    } else {
                        // A null state is treated as a failed load. A short toast is shown
                        // (duration 0 is Toast.LENGTH_SHORT), and then the whole activity is
                        // closed, not just this fragment.
                        Toast.makeText(shopProductFragment.requireContext(), 2131952892, 0).show();
                        Activity activity = shopProductFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return;
                }
            default:
                {
                    // For variants other than 0 the observed value must be a String or null.
                    String url = (String) obj;
                    int i = ShopProductFragment.defaultTag;
                    Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                    if (url != null) {
                        NavController navController = shopProductFragment.getNavController();
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("URL_CUSTOM", url);
                        bundle.putInt("CUSTOM_COLOR", shopProductFragment.getViewModel().settingsRepository.getAppColors().getPrimaryColor());
                        // The URL is only used when the current destination has the expected id.
                        // If it differs or is null, the URL is dropped silently, but unit is still
                        // set, so no error dialog appears.
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && 2131363306 == destination.getId()) {
                            navController.navigate(2131363076, bundle);
                        }
                        unit = Unit.INSTANCE;
                    }
                    // Only a null URL reaches the dialog. It offers a retry button and a close
                    // action.
                    if (unit == null) {
                        String title = shopProductFragment.getString(2131953255);
                        String message = shopProductFragment.getString(2131953572);
                        String retryText = shopProductFragment.getString(2131953117);
                        String closeText = shopProductFragment.getString(2131951785);
                        LevelResultScreen level = LevelResultScreen.ERROR;
                        TypeResultScreen type = TypeResultScreen.DOUBLE_TEXT;
                        // Only title, message, retry text and close text are filled by position,
                        // with type DOUBLE_TEXT and level ERROR. All other slots are null or
                        // false.
                        ResultData data = new ResultData(title, message, retryText, null, null, closeText, null, null, null, null, null, null,
                                null, null, null, false, type, level, null, null, null, null, null);
                        // Retry runs ShopProductAction variant 0, which relaunches product
                        // loading. Close runs variant 1, which sends a back press.
                        data.setListener1(new ShopProductAction(shopProductFragment, 0));
                        data.setCloseAction(new ShopProductAction(shopProductFragment, 1));
                        ResultDialogFragment dialog = new ResultDialogFragment();
                        dialog.resultData = data;
                        // Showing the dialog through the child fragment manager ties it to this
                        // fragment, under the tag TRY_AGAIN_DIALOG.
                        dialog.show(shopProductFragment.getChildFragmentManager(), "TRY_AGAIN_DIALOG");
                    }
                    // A TargetActionRunnable with code 5 is posted to the main thread after 750 ms
                    // in every case, including when the error dialog was just shown.
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new TargetActionRunnable(5, shopProductFragment), 750L);
                    return;
                }
        }
    }
}
