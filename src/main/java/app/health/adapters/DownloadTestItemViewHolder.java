/*
 * Holds one downloaded test row's data binding and the layout mode that DownloadTestAdapter copies
 * into that binding each time the row is bound.
 */
package app.health.adapters;

import app.health.databinding.DownloadTestItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DownloadTestItemViewHolder extends RecyclerView.ViewHolder {

    public final DownloadTestItemBinding binding;
    public final int layoutMode;

    public static final int typeId = 0;

    public DownloadTestItemViewHolder(DownloadTestItemBinding binding, int layoutMode) {
        super(binding.rootView);
        this.binding = binding;
        this.layoutMode = layoutMode;
    }
}
