// Chart stand-in (no chart library is served from a registry here): the x axis, with where its labels go and how they read.
package components;

public class XAxis extends AxisBase {
    // Positions counted from 1, as the callers pass them.
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int BOTH_SIDED = 3;
    public int labelPosition = TOP;
    public AxisValueFormatter formatter;

    public void setValueFormatter(AxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setFormatter(AxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label of value: the formatter's, or the number. */
    public String label(float value) {
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf((int) value);
    }
}
