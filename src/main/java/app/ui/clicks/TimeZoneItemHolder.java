/*
 * Row holder for messages from other members that carry a TimeZoneData value. The binding root
 * becomes the item view, and the listener and tint are kept for filling the row.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ItemListener;
import databinding.ItemOtherMessageBinding;

import com.zalnerix.common.entities.api.TimeZoneData;

/**
 * Same data as TimeZoneHolder, laid out with ItemOtherMessageBinding (another member's message).
 */
public final class TimeZoneItemHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_TIMEZONE = 0;
    public final ItemListener listener;
    public final ItemOtherMessageBinding parent;
    /**
     * A colour int, so no null check applies to it.
     */
    public final int tintColor;
    public final TimeZoneData timeZone;

    public TimeZoneItemHolder(ItemOtherMessageBinding parent, TimeZoneData timeZone, ItemListener listener, int tintColor) {
        super(parent.root);
        // Only timeZone and listener get named null checks. The parent binding is dereferenced
        // first by super(parent.root), so a null binding fails there.
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.parent = parent;
        this.timeZone = timeZone;
        this.listener = listener;
        this.tintColor = tintColor;
    }

}
