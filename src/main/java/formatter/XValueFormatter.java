package formatter;

import app.chart.LineChartData;

import components.AxisValueFormatter;

/**
 * Labels a chart's x axis with the data's xValues: x is the index of a label (the charts put
 * point n at x = n); an x with no label (the axis runs from -1 to the size) gets an empty text.
 */
public final class XValueFormatter implements AxisValueFormatter {
    public final LineChartData data;
    public final int kind;

    public XValueFormatter(LineChartData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        return index >= 0 && index < data.xValues.size() && index == value ? data.xValues.get(index) : "";
    }
}
