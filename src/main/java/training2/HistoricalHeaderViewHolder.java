/*
 * Holds the header row binding and uses its root as the item view; the context argument is
 * accepted but not kept.
 */
package training2;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import itembinding.ItemPhotoBinding;

public final class HistoricalHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoBinding binding;

    public HistoricalHeaderViewHolder(ItemPhotoBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;

    }
}
