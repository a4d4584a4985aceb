/*
 * Wraps a MultiLayoutBinding for one blood pressure row. Its firstView, cast to RelativeLayout,
 * becomes the item view, so that view must be a RelativeLayout.
 */
package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

import android.widget.RelativeLayout;

public final class BloodPressureItemHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final MultiLayoutBinding binding;

    public BloodPressureItemHolder(MultiLayoutBinding multiLayoutBinding) {
        super((RelativeLayout) multiLayoutBinding.firstView);
        this.binding = multiLayoutBinding;
    }
}
