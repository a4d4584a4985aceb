/*
 * Holds one photo page's binding and the url last loaded into it.
 */
package app.shop.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPhotoBinding;

public final class ProductImageViewHolder extends RecyclerView.ViewHolder {

    public final ItemPhotoBinding binding;
    /**
     * Null until the first bind. ProductImagesAdapter compares each new url against it to decide
     * whether to skip the load.
     */
    public String boundUrl = null;
    public ProductImageViewHolder(ItemPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
