package app.ui.clicks;

import Df.c0_2;

import O2.v0_2;

import app.chat.adapters.ItemListener;
import app.databinding.ItemMyMessageBinding;

import com.zalnerix.common.entities.api.TimeZoneData;

/**
 * Row for one time zone; position is the adapter index given at construction and is not updated
 * here when items move.
 */
public final class TimeZoneHolder extends v0_2 {
    public final ItemListener listener;
    public final ItemMyMessageBinding parent;
    public final int position;
    public final TimeZoneData timeZone;

    public TimeZoneHolder(ItemMyMessageBinding parent, TimeZoneData timeZone, ItemListener listener, int position) {
        super(parent.root);
        c0_2.q0(timeZone, "timeZone");
        c0_2.q0(listener, "listener");
        this.parent = parent;
        this.timeZone = timeZone;
        this.listener = listener;
        this.position = position;
    }

}
