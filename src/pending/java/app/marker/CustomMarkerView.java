/*
 * A marker whose text is picked from a fixed label list by indexing with the entry's C value, with
 * the unit appended directly. After setting the text it measures and lays itself out at its
 * content size, and it offsets by half its width and its full height.
 */
package app.marker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import i4.g_2;

import j4.e_2;

import java.util.ArrayList;

import q4.c_2;

public final class CustomMarkerView extends g_2 {
    public final String unit;
    public final ArrayList<String> customMarkerWorkout;

    public CustomMarkerView(Context context, String unit, ArrayList<String> customMarkerWorkout) {
        super(context);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(customMarkerWorkout, "customMarkerWorkout");
        this.unit = unit;
        this.customMarkerWorkout = customMarkerWorkout;
    }

    @Override
    public final void a(e_2 entry, l4.b_2 highlight) {
        int contentId;

        // The entry's x value is used as an index into the label list
        contentId = (int) entry.C;

        TextView textView = (TextView) findViewById(2131363666);

        // No separator is inserted, so label "10" with unit "kg" shows "10kg"; any space must come
        // from the unit itself.
        textView.setText(customMarkerWorkout.get(contentId) + unit);

        measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));

        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public c_2 getOffset() {
        // Uses integer division: a view 121 wide and 40 high gives an offset of (-60, -40).
        return new c_2(-(getWidth() / 2), -getHeight());
    }
}
