/*
 * Binds the highlighted-product card: inflate creates item_shop_highlight, and bind finds its five
 * views by ID and returns a binding holding them with the card's root. The lookup stops at the
 * first view not found and throws, so a binding always holds all five views.
 */
package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/**
 * View binding of item_shop_highlight: a highlighted product card (image, name, short description,
 * price and the price before the discount).
 */
public final class ItemShopHighlightBinding implements ViewBinding {
    public final View root;
    public final ShapeableImageView ivShopHighlightProduct;
    public final TextView tvName;
    public final TextView tvDescription;
    public final TextView tvPrice;
    public final TextView tvPriceBefore;

    private ItemShopHighlightBinding(View root, ShapeableImageView ivShopHighlightProduct, TextView tvName, TextView tvDescription, TextView tvPrice, TextView tvPriceBefore) {
        this.root = root;
        this.ivShopHighlightProduct = ivShopHighlightProduct;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvPriceBefore = tvPriceBefore;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemShopHighlightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so bind runs on the same
        // view in both cases. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_shop_highlight, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemShopHighlightBinding bind(View view) {
        // id is updated before each lookup, so on failure it still names the view that was
        // missing.
        int id = R.id.ivShopHighlightProduct;
        ShapeableImageView image = view.findViewById(id);
        if (image != null) {
            id = R.id.tv_name;
            TextView tvName = view.findViewById(id);
            if (tvName != null) {
                id = R.id.tv_description;
                TextView tvDescription = view.findViewById(id);
                if (tvDescription != null) {
                    id = R.id.tv_price;
                    TextView tvPrice = view.findViewById(id);
                    if (tvPrice != null) {
                        id = R.id.tv_price_before;
                        TextView tvPriceBefore = view.findViewById(id);
                        if (tvPriceBefore != null) {
                            return new ItemShopHighlightBinding(view, image, tvName, tvDescription, tvPrice, tvPriceBefore);
                        }
                    }
                }
            }
        }
        // For example, when tv_price is absent, id holds R.id.tv_price and the message names that
        // resource. The views checked before it were found, and the later ones are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
