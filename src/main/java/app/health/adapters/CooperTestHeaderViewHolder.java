/*
 * Holds the ChartHeaderBinding for the Cooper chart header row; typeId 0 is the view type
 * CooperTestAdapter gives position 0.
 */
package app.health.adapters;

import app.health.databinding.ChartHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CooperTestHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ChartHeaderBinding binding;

    public static final int typeId = 0;

    public CooperTestHeaderViewHolder(ChartHeaderBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
