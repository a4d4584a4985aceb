/*
 * Holds one timeline row's MultiLayoutBinding together with the time zone and primary color the
 * adapter supplies at creation. This lets binding format dates and tint icons without going back
 * to the adapter.
 */
package app.ui.adapter;

import app.chat.scroll.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.entities.api.TimeZoneData;

import app.binding.MultiLayoutBinding;

public final class BraveVanViewHolder extends BaseViewHolder {

    public final MultiLayoutBinding binding;
    public final TimeZoneData timeZoneData;
    public final int primaryColor;

    public BraveVanViewHolder(
            MultiLayoutBinding binding,
            TimeZoneData timeZoneData,
            final int primaryColor
    ) {
        // The root comes from a static helper because the superclass call must run before any
        // field is set.
        super(rootOf(binding));
        this.binding = binding;
        this.timeZoneData = timeZoneData;
        this.primaryColor = primaryColor;
    }

    // The binding is shared by several layouts; each variant has a ConstraintLayout root
    private static ConstraintLayout rootOf(MultiLayoutBinding binding) {
        switch (binding.variant) {
            case 0:
                return (ConstraintLayout) binding.rootLayout;
            default:
                return (ConstraintLayout) binding.rootLayout;
        }
    }
}
