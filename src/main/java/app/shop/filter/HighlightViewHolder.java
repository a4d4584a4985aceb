/*
 * Holds one highlight card's inflated binding along with the currency whose symbol
 * ShopHighlightsAdapter appends to that card's prices. The binding's root becomes the holder's
 * item view.
 */
package app.shop.filter;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.Currency;

import shopbinding.ItemShopHighlightBinding;

public final class HighlightViewHolder extends RecyclerView.ViewHolder {

    public final ItemShopHighlightBinding binding;
    public final Currency currency;

    public HighlightViewHolder(ItemShopHighlightBinding binding,
                        Currency currency) {
        super(binding.root);
        this.binding = binding;
        this.currency = currency;
    }
}
