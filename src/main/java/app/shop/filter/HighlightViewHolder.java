package app.shop.filter;

import O2.v0_2;

import com.zalnerix.common.entities.api.Currency;

import shopbinding.ItemShopHighlightBinding;

/**
 * Keeps the card binding and the currency whose symbol is appended to each price.
 */
public final class HighlightViewHolder extends v0_2 {

    public final ItemShopHighlightBinding binding;
    public final Currency currency;

    public HighlightViewHolder(ItemShopHighlightBinding binding,
                        Currency currency) {
        super(binding.root);
        this.binding = binding;
        this.currency = currency;
    }
}
