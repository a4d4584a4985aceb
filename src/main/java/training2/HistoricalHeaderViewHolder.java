package training2;

import O2.v0_2;

import android.content.Context;

import itembinding.ItemPhotoBinding;

/**
 * Header row. The binding root becomes the item view.
 */
public final class HistoricalHeaderViewHolder extends v0_2 {
    /**
     * Its title is filled with the exercise name by the adapter.
     */
    public final ItemPhotoBinding binding;

    public HistoricalHeaderViewHolder(ItemPhotoBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;

    }
}
