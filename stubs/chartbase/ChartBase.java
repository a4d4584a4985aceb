// Chart stand-in (no chart library is served from a registry here): a line chart view that holds its data, axes and options and draws its lines plainly.
package chartbase;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import chartdata.ChartValues;
import chartdata.Entry;
import chartdata.LineDataSet;
import components.ChartMarker;
import components.Description;
import components.Highlight;
import components.Legend;
import components.TouchHandler;
import components.XAxis;
import components.YAxis;

public class ChartBase extends View {
    public ChartValues chartData;
    /** Whether the drawing offsets were worked out for the current data. */
    public boolean prepared;
    public Highlight[] highlights;
    public final TouchHandler touchHandler = new TouchHandler();
    public ChartMarker marker;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.LTGRAY;
    /**
     * The drag, scale and pinch flags are only stored here, because this stub handles no touch,
     * whereas the library's chart pans and zooms on gestures.
     */
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The share of the x range drawn so far (animateX runs it from 0 to 1). */
    public float phaseX = 1f;
    /** The widest x range shown at once (0: all of it). */
    public float visibleXRangeMaximum;

    public ChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartBase(Context context) {
        super(context);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; }

    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setMarker(ChartMarker marker) { this.marker = marker; }

    public ChartValues getData() { return chartData; }

    /** Shows data: its bounds are worked out again and the chart is redrawn. */
    public void setData(ChartValues data) {
        chartData = data;
        highlights = null;
        refreshData();
    }

    /** Shows at most range x units at a time. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Draws the lines in from left to right over durationMillis, timed by easing. */
    public void animateX(int durationMillis, android.animation.TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    /** Drops the data and highlights; the chart draws empty. */
    public void clearValues() {
        chartData = null;
        highlights = null;
        prepared = false;
        invalidate();
    }

    /** Takes changed data into account (bounds) and redraws. */
    public void refreshData() {
        if (chartData != null) {
            chartData.refresh();
        }
        prepared = false;
        invalidate();
    }

    /**
     * Draws only the grid background, each set's line and circles in its first colour, and the x
     * labels; unlike the library's chart, it never draws the legend, description, marker,
     * highlights, y labels, values or fill.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawGridBackground) {
            canvas.drawColor(gridBackgroundColor);
        }
        ChartValues data = chartData;
        if (data == null || data.dataSets.isEmpty() || w <= 0 || h <= 0) {
            return;
        }
        prepared = true;
        float labelSpace = xAxis.enabled && xAxis.drawLabels ? 40f : 0f;
        float minX = xAxis.customRange ? xAxis.axisMinimum : data.minX;
        float maxX = xAxis.customRange ? xAxis.axisMaximum : data.maxX;
        // Points past the visible range are cut off and cannot be scrolled to, whereas the
        // library's chart lets the user scroll along the x axis.
        if (visibleXRangeMaximum > 0 && maxX - minX > visibleXRangeMaximum) {
            maxX = minX + visibleXRangeMaximum;
        }
        for (Object o : data.dataSets) {
            LineDataSet set = (LineDataSet) o;
            YAxis axis = set.axisDependency == YAxis.RIGHT ? axisRight : axisLeft;
            float minY = axis.customRange ? axis.axisMinimum : data.minValue;
            float maxY = axis.customRange ? axis.axisMaximum : data.maxValue;
            float rangeX = maxX - minX == 0 ? 1 : maxX - minX;
            float rangeY = maxY - minY == 0 ? 1 : maxY - minY;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth);
            paint.setColor(set.colors != null && !set.colors.isEmpty() ? set.colors.get(0) : Color.BLUE);
            Path path = new Path();
            boolean first = true;
            for (Object p : set.entries) {
                Entry e = (Entry) p;
                if (e.x > minX + (maxX - minX) * phaseX) {
                    break;
                }
                float px = getPaddingLeft() + (e.x - minX) / rangeX * w;
                float py = getPaddingTop() + (h - labelSpace) * (1 - (e.value - minY) / rangeY);
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
                if (set.drawCircles) {
                    canvas.drawCircle(px, py, set.circleRadius, paint);
                }
            }
            canvas.drawPath(path, paint);
        }
        if (labelSpace > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.textColor);
            paint.setTypeface(xAxis.typeface);
            paint.setTextSize(24f);
            float rangeX = maxX - minX == 0 ? 1 : maxX - minX;
            for (float x = (float) Math.ceil(minX); x <= maxX; x += Math.max(1f, xAxis.granularity)) {
                canvas.drawText(xAxis.label(x), getPaddingLeft() + (x - minX) / rangeX * w, getPaddingTop() + h - 8f, paint);
            }
        }
    }
}
