// Bridge: invented name for the chart stand-in's chartdata.Entry (a chart line's point: x and its value); hands on to it.
package app.chart.data;

public final class ChartPoint extends chartdata.Entry {
    public ChartPoint(float x, float y) {
        super(x, y);
    }
}
