/*
 * Wraps a ScreenBinding as a RecyclerView holder; both branches of the variant check pass the same
 * root view, cast to LinearLayout, as the item view.
 */
package app.health.adapters;

import app.binding.ScreenBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ScreenBinding binding;

    public BindingViewHolder(ScreenBinding binding) {
        super(
                (binding.variant != 5) ? (LinearLayout)binding.rootView : (LinearLayout) binding.rootView
        );
        this.binding = binding;
    }
}
