/*
 * Finds the four child views of a shop product card inside an inflated card view and keeps them,
 * with that view as root, in public final fields. bind looks each child up by id in a fixed order
 * (image, name, price, price before discount) and builds the binding only when all four are found.
 * The private constructor is reached only through bind, so every instance holds four non-null
 * views.
 */
package shopbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/**
 * View binding of item_shop_product: a product card (image, name, price and the price before the
 * discount).
 */
public final class ItemShopProductBinding implements ViewBinding {
    public final View root;
    public final ShapeableImageView ivShopProductImage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvPriceBeforeDiscount;

    private ItemShopProductBinding(View root, ShapeableImageView ivShopProductImage, TextView tvName, TextView tvPrice, TextView tvPriceBeforeDiscount) {
        this.root = root;
        this.ivShopProductImage = ivShopProductImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each lookup stores its id in id before searching, so when a lookup returns null the thrown
     * message names that first missing view and later ids are never tried. Example: if tv_name is
     * absent, id holds R.id.tv_name and the message ends with that id's resource name.
     */
    public static ItemShopProductBinding bind(View view) {
        int id = R.id.ivShopProductImage;
        ShapeableImageView image = view.findViewById(id);
        if (image != null) {
            id = R.id.tv_name;
            TextView tvName = view.findViewById(id);
            if (tvName != null) {
                id = R.id.tv_price;
                TextView tvPrice = view.findViewById(id);
                if (tvPrice != null) {
                    id = R.id.tv_price_before_discount;
                    TextView tvPriceBeforeDiscount = view.findViewById(id);
                    if (tvPriceBeforeDiscount != null) {
                        return new ItemShopProductBinding(view, image, tvName, tvPrice, tvPriceBeforeDiscount);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
