/*
 * Holds one page row: the binding whose root, cast to RecyclerView, becomes the item view, and the
 * accent color later handed to the question adapter.
 */
package app.questionnaire;

import app.binding.ItemPhotoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoBinding binding;
    public final int accentColor;

    public PageViewHolder(ItemPhotoBinding itemPhotoBinding, int i) {
        super((RecyclerView) itemPhotoBinding.root);
        this.binding = itemPhotoBinding;
        this.accentColor = i;
    }
}
