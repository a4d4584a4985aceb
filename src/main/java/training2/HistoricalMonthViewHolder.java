/*
 * Keeps a month row's binding, context and an int index for the adapter's bind step. The index,
 * stored as position, is passed to each group item as its mode.
 */
package training2;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import app.binding.StatsToolbarBinding;

public final class HistoricalMonthViewHolder extends RecyclerView.ViewHolder {
    public final StatsToolbarBinding binding;
    public final int position;
    public final Context context;

    public HistoricalMonthViewHolder(StatsToolbarBinding binding, Context context, int resourceIndex) {
        super(binding.getFrameLayout());
        this.binding = binding;
        this.context = context;
        this.position = resourceIndex;
    }


}
