/*
 * Shows one calendar event as a styled label: the constructor inflates a layout, keeps its label
 * TextView and adds the inflated root to this FrameLayout, and setEventState recolours that label
 * from the two colours fixed at construction.
 */
package ui.calendar;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import yh.v_2;

public final class CalendarEventView extends FrameLayout {
    public final int eventColor;
    public final TextView label;
    /**
     * Public and non-final, so callers assign it directly; it reads -1 until then, and getTime
     * returns it as is.
     */
    public long time;
    public final int textColor;

    public CalendarEventView(Context context, int eventColor2, int textColor2) {
        super(context);
        this.eventColor = eventColor2;
        this.textColor = textColor2;
        this.time = -1;
        // A null root with attachToRoot false returns the layout's root detached; addView below is
        // what attaches it.
        View view = LayoutInflater.from(context).inflate(2131558769, null, false);
        int labelId = 2131363795;
        TextView labelEventCalendar = (TextView) v_2.c0(labelId, view);
        // A null result means the label id is absent from the inflated layout, so construction
        // fails with that id's resource name in the message.
        if (labelEventCalendar != null) {
            ConstraintLayout binding = (ConstraintLayout) view;
            this.label = labelEventCalendar;
            addView(binding);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(labelId)));
    }

    public final long getTime() {
        return this.time;
    }

    public final void setEventState(CalendarEventState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Keyed on declaration position, so reordering the CalendarEventState constants changes
        // which styling applies; ordinals other than 0, 1 and 2 leave the label as it was.
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            this.label.setBackground(ContextCompat.getDrawable(getContext(), 2131231411));
            this.label.setBackgroundTintList(ColorStateList.valueOf(this.eventColor));
            this.label.setTextColor(this.eventColor);
        } else if (ordinal == 1) {
            this.label.setBackground(ContextCompat.getDrawable(getContext(), 2131230844));
            this.label.setBackgroundTintList(ColorStateList.valueOf(this.eventColor));
            this.label.setTextColor(this.textColor);
        } else if (ordinal == 2) {
            this.label.setBackground(ContextCompat.getDrawable(getContext(), 2131230843));
            this.label.setTextColor(ContextCompat.getColor(getContext(), 2131100468));
        }
    }
}
