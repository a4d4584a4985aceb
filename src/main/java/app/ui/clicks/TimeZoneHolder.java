package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ItemListener;
import databinding.ItemMyMessageBinding;

import com.zalnerix.common.entities.api.TimeZoneData;

/**
 * Row of one of my chat messages (ConversationAdapter); tintColor is the colour its links and
 * media icon are drawn in.
 */
public final class TimeZoneHolder extends RecyclerView.ViewHolder {
    public final ItemListener listener;
    public final ItemMyMessageBinding parent;
    public final int tintColor;
    public final TimeZoneData timeZone;

    public TimeZoneHolder(ItemMyMessageBinding parent, TimeZoneData timeZone, ItemListener listener, int tintColor) {
        super(parent.root);
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.parent = parent;
        this.timeZone = timeZone;
        this.listener = listener;
        this.tintColor = tintColor;
    }

}
