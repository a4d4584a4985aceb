/*
 * Wraps one included product card: bind looks up the image, name, price and pre-discount price
 * views under the given root once and keeps them as fields.
 */
package includes;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/** View binding of an included product card (item_shop_product_pair's product_first / product_second). */
public final class IncludeBinding implements ViewBinding {
    public final View root;
    public final ShapeableImageView ivShopProductImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvPriceBeforeDiscount;

    /**
     * findViewById answers null when an id is not under root, so a field can be null if bind is
     * handed the wrong view.
     */
    private IncludeBinding(View root) {
        this.root = root;
        ivShopProductImage = root.findViewById(R.id.iv_shop_product_image);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvPriceBeforeDiscount = root.findViewById(R.id.tv_price_before_discount);
    }

    public static IncludeBinding bind(View view) {
        return new IncludeBinding(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
