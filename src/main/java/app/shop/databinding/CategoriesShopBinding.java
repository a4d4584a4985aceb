/*
 * Wraps an already inflated fragment_categories_shop view and keeps its root and loading view for
 * the fragment to use.
 */
package app.shop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout fragment_categories_shop (CategoriesShopFragment): the loading view.
 */
public final class CategoriesShopBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View loadingView;

    public CategoriesShopBinding(View root) {
        // The root must be a LinearLayout, or this cast throws ClassCastException. A layout
        // without loading_view leaves loadingView null.
        rootView = (LinearLayout) root;
        loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CategoriesShopBinding bind(View view) {
        return new CategoriesShopBinding(view);
    }
}
