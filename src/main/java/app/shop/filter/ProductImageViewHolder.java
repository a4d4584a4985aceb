package app.shop.filter;

import O2.v0_2;

import app.binding.ItemPhotoBinding;

public final class ProductImageViewHolder extends v0_2 {

    public final ItemPhotoBinding binding;
    /**
     * Null until the first image load; once set, later binds of this holder skip loading.
     */
    public String boundUrl = null;
    public ProductImageViewHolder(ItemPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
