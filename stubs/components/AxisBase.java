// Chart stand-in (no chart library is served from a registry here): what the x and y axes share (range, step, labels, colours).
package components;

import android.graphics.Color;
import android.graphics.Typeface;

public class AxisBase {
    public boolean enabled = true;
    public boolean drawLabels = true;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    /** Whether axisMinimum/axisMaximum were set, rather than taken from the data. */
    public boolean customRange;
    public Typeface typeface;
    public int textColor = Color.BLACK;
    public float granularity = 1f;
    public float axisMinimum;
    public float axisMaximum;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customRange = true;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customRange = true;
    }
}
