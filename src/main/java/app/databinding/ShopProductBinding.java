package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.R;

/**
 * View binding of layout fragment_shop_product (ShopProductFragment): the loading view.
 */
public final class ShopProductBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View loadingView;

    public ShopProductBinding(View root) {
        rootView = (LinearLayout) root;
        loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShopProductBinding bind(View view) {
        return new ShopProductBinding(view);
    }
}
