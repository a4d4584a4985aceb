/*
 * Holds one objective row's binding and the delegate later passed to its nested template list,
 * with the binding root as the item view; the delegate must be non-null.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsToolbarBinding;

public final class RowsViewHolder extends RecyclerView.ViewHolder {

    public final ObsaLinListener delegate;
    public final StatsToolbarBinding binding;

    public RowsViewHolder(ObsaLinListener delegate, StatsToolbarBinding statsToolbarBinding) {
        super(statsToolbarBinding.getRoot());
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.binding = statsToolbarBinding;
    }
}
