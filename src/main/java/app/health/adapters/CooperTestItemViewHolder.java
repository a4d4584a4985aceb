/*
 * Holds one Cooper test row: its MultiLayoutBinding, whose RelativeLayout root becomes the item
 * view, plus the imperial flag and unit label that onBindViewHolder reads when formatting the
 * distance.
 */
package app.health.adapters;

import app.binding.MultiLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

public final class CooperTestItemViewHolder extends RecyclerView.ViewHolder {

    public final boolean imperial;
    public final String unit;
    public final MultiLayoutBinding binding;

    public static final int typeId = 0;

    public CooperTestItemViewHolder(boolean imperial, String unit, MultiLayoutBinding binding) {
        super((RelativeLayout) binding.rootLayout);
        this.imperial = imperial;
        this.unit = unit;
        this.binding = binding;
    }
}
