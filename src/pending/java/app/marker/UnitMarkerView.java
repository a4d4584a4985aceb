package app.marker;

import Ah.l_2;

import Df.c0_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import f2.X_2;

import i4.g_2;

import j4.e_2;

import java.util.Arrays;

import q4.c_2;

public final class UnitMarkerView extends g_2 {
    public final String unit;

    public UnitMarkerView(Context context, String unit) {
        c0_2.q0(unit, "unit");
        super(context);
        this.unit = unit;
    }

    @Override
    public final void a(e_2 entry, l4.b_2 highlight) {
        TextView textView = (TextView) findViewById(2131363666);

        String formatted = String.format("%s %s", Arrays.copyOf(new Object[]{X_2.A0(X_2.z0(2, entry.z)), unit}, 2));

        textView.setText(l_2.u2(formatted, " ", ""));

        // Mode 0 is UNSPECIFIED, so the view sizes itself to its text, and layout then applies
        // that size before drawing.
        measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));

        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public c_2 getOffset() {
        // A 120x40 marker gives (-60, -40): half its width left and its full height up.
        return new c_2(-(getWidth() / 2), -getHeight());
    }
}
