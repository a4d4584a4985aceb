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
    /** Whether labels keep to whole steps of granularity. */
    public boolean granularityEnabled;
    /** How many labels the axis shows at most. */
    public int labelCount = 6;
    public float axisMinimum;
    public float axisMaximum;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public int getLabelCount() { return labelCount; }

    public void setLabelCount(int count) { labelCount = count; }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customRange = true;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customRange = true;
    }
}
