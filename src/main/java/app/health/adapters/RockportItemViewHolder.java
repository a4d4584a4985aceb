/*
 * Row holder for one Rockport test entry. Its root is the binding's firstView as a RelativeLayout,
 * and the binding stays available so the adapter can fill the child views.
 */
package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

import android.widget.RelativeLayout;

public final class RockportItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public final MultiLayoutBinding binding;

    public RockportItemViewHolder(MultiLayoutBinding multiLayoutBinding) {
        super((RelativeLayout) multiLayoutBinding.firstView);
        this.binding = multiLayoutBinding;
    }
}
