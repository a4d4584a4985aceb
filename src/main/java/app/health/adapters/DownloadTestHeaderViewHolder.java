/*
 * Wraps the header's DiaryFragmentBinding for DownloadTestAdapter; both branches of the variant
 * check pass the same root view as a LinearLayout, and typeId 0 matches the header's view type.
 */
package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

import viewbinding.DiaryFragmentBinding;

public final class DownloadTestHeaderViewHolder extends RecyclerView.ViewHolder {

    public final DiaryFragmentBinding binding;

    public static final int typeId = 0;

    public DownloadTestHeaderViewHolder(DiaryFragmentBinding binding) {
        super(
                (binding.variant != 3) ? (LinearLayout) binding.rootView : (LinearLayout) binding.rootView
        );
        this.binding = binding;
    }
}
