/*
 * Keeps one product row's binding and the listener that ProductListAdapter calls with the row's
 * product when the row is tapped. The binding's root becomes the holder's item view.
 */
package app.shop.filter;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ShopProductListener;
import shopbinding.ItemShopProductBinding;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {

    public final ItemShopProductBinding binding;

    public final static int TYPE_PRODUCT = 0;
    /**
     * Read by ProductListAdapter's click handler in place of the adapter's own listener field.
     */
    public final ShopProductListener listener;

    public ProductListViewHolder(ItemShopProductBinding binding,
                          ShopProductListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

}
