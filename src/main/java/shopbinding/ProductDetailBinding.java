/*
 * Holds the views of a product detail layout, found by id through a shared table and handed to the
 * constructor as an array. The public constructor passes the root, a size of 12 and viewIds to
 * e_2.W0, then reads the returned array by the slot numbers viewIds assigns. Slot 0 is the root,
 * whose tag is cleared before Y0 runs. Of the overrides, P0 does nothing, S0 always returns false
 * and U0 only calls X0.
 */
package shopbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.zalnerix.R;

import N1.e_2;

/**
 * Binding of product_detail: the product's image pager with its tab dots, the card holding the
 * close button, name, description between two dividers, prices, and the highlights title and list.
 */
public final class ProductDetailBinding extends e_2 {
    /**
     * Maps each view id to its slot in the array the constructor reads. Slots run from 1 to 11 and
     * slot 0 holds the root, which is why the size passed is 12. Changing a slot here means
     * changing the matching index and cast in the constructor as well.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.product_images_vp2, 1);
        viewIds.put(R.id.tab_layout_images, 2);
        viewIds.put(R.id.product_card, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.divider_top, 5);
        viewIds.put(R.id.tv_description, 6);
        viewIds.put(R.id.tv_price, 7);
        viewIds.put(R.id.tv_price_before_discount, 8);
        viewIds.put(R.id.divider_bottom, 9);
        viewIds.put(R.id.highlights_title, 10);
        viewIds.put(R.id.highlights_list, 11);
    }

    public final ViewPager2 productImagesVp2;
    public final TabLayout tabLayoutImages;
    public final CardView productCard;
    public final TextView tvName;
    public final View dividerTop;
    public final TextView tvDescription;
    public final TextView tvPrice;
    public final TextView tvPriceBeforeDiscount;
    public final View dividerBottom;
    public final TextView highlightsTitle;
    public final RecyclerView highlightsList;

    public ProductDetailBinding(View root) {
        this(root, e_2.W0(root, 12, null, viewIds));
    }

    private ProductDetailBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast relies on the slot viewIds gives that id. If a slot and its cast disagree, or
        // the layout uses another view type for that id, construction fails here with
        // ClassCastException.
        this.productImagesVp2 = (ViewPager2) bindings[1];
        this.tabLayoutImages = (TabLayout) bindings[2];
        this.productCard = (CardView) bindings[3];
        this.tvName = (TextView) bindings[4];
        this.dividerTop = (View) bindings[5];
        this.tvDescription = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[7];
        this.tvPriceBeforeDiscount = (TextView) bindings[8];
        this.dividerBottom = (View) bindings[9];
        this.highlightsTitle = (TextView) bindings[10];
        this.highlightsList = (RecyclerView) bindings[11];
        ((View) bindings[0]).setTag(null);
        Y0(root);
    }

    // No variables: nothing to rebind.
    @Override
    public void P0() {
    }

    @Override
    public boolean S0() {
        return false;
    }

    @Override
    public void U0() {
        X0();
    }
}
