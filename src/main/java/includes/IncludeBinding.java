package includes;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of an included product card (item_shop_product_pair's product_first / product_second). */
public final class IncludeBinding implements ViewBinding {
    public final View root;

    private IncludeBinding(View root) {
        this.root = root;
    }

    public static IncludeBinding bind(View view) {
        return new IncludeBinding(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
