/*
 * A chart marker that shows the highlighted entry's value, rounded to two places, with a unit
 * appended. refreshContent sets the text and sizes the view to it, and getOffset places the view
 * relative to the point.
 */
package app.marker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import numbers.CurveUtilsKt;

import components.ChartMarker;

import chartdata.Entry;

import java.util.Arrays;

import android.graphics.PointF;

public final class UnitMarkerView extends ChartMarker {
    public final String unit;

    public UnitMarkerView(Context context, String unit) {
        super(context, com.zalnerix.R.layout.marker_view);
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    @Override
    public final void refreshContent(Entry entry, components.Highlight highlight) {
        TextView textView = (TextView) findViewById(2131363666);

        String formatted = String.format("%s %s", Arrays.copyOf(new Object[]{CurveUtilsKt.formatDecimal(CurveUtilsKt.roundTo(2, entry.value)), unit}, 2));

        // Removing every space joins the number and the unit: a number formatted as "3.5" with
        // unit "kg" becomes "3.5kg". Spaces inside the unit are removed as well.
        textView.setText(StringsKt.replace(formatted, " ", "", false));

        // Spec mode 0 is UNSPECIFIED, so the view takes its content size before being laid out at
        // the origin.
        measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));

        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public PointF getOffset() {
        // Uses integer division: a view 121 wide and 40 high gives an offset of (-60, -40).
        return new PointF(-(getWidth() / 2), -getHeight());
    }
}
