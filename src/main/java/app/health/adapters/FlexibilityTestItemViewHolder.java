/*
 * Holds one flexibility test row: its MultiLayoutBinding, whose RelativeLayout root is the item
 * view, plus the unit, mode and imperial flag that the adapter's bind step reads to format the
 * length and title.
 */
package app.health.adapters;

import app.binding.MultiLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

public final class FlexibilityTestItemViewHolder extends RecyclerView.ViewHolder {

    public final String unit;
    public final int mode;
    public final boolean imperial;
    public final MultiLayoutBinding binding;

    public FlexibilityTestItemViewHolder(String unit, int mode, boolean imperial, MultiLayoutBinding binding) {
        super((RelativeLayout) binding.rootLayout);

        this.unit = unit;
        this.mode = mode;
        this.imperial = imperial;
        this.binding = binding;
    }
}
