/*
 * Configures a line chart view and loads it from a LineChartData. The constructor fixes the
 * styling and turns off dragging and zoom. setLineData then works out the axis ranges, turns each
 * LineChartEntry into a styled LineDataSet, and passes the collected LineData to setData. Data
 * sets are split by their rightDependency flag: maxValueOf and minValueOf scan the entries of one
 * side only, and roundToStep pushes the extremes they find outward to a multiple of the axis
 * granularity. The first data set controls the left axis, and the second controls the right axis
 * when it is flagged.
 */
package com.zalnerix.charts;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.chart.LineChartData;
import app.chart.LineChartEntry;

import app.marker.UnitMarkerView;

import format.CurveUtilsKt;

import chartbase.ChartBase;

import formatter.XValueFormatter;

import components.ChartMarker;
import components.YAxis;

import chartdata.Entry;
import chartdata.LineData;
import chartdata.LineDataSet;

import interfaces.ValueSelectionListener;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

/**
 * Custom Chart implementation
 *
 */
public final class LineChartExt extends ChartBase implements ValueSelectionListener {

    /**
     * Chart data that setLineData fills and then hands to setData; setLineDataGraph replaces it as
     * a whole.
     */
    public LineData lineData;

    public final LineData getLineDataGraph() {
        return lineData;
    }

    /**
     * checkNotNullParameter throws on null before the field is assigned, so the field keeps a
     * non-null value after this call.
     */
    public final void setLineDataGraph(LineData lineData) {
        Intrinsics.checkNotNullParameter(lineData, "<set-?>");
        this.lineData = lineData;
    }

    /**
     * Applies only fixed styling; no data is shown until setLineData is called.
     */
    public LineChartExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        lineData = new LineData();
        setDrawGridBackground(false);
        setGridBackgroundColor(Color.WHITE);
        getDescription().enabled = false;

        getAxisRight().enabled = false;

        getXAxis().setGranularity(1.0F);
        getXAxis().labelPosition = 2;
        getXAxis().drawGridLines = false;

        getXAxis().customRange = true;
        getAxisLeft().drawLabels = false;
        getAxisLeft().drawAxisLine = false;

        // Both typefaces come from a fixed font resource at first, and setLineData later replaces
        // them with data.font.
        getAxisLeft().typeface = ResourcesCompat.getFont(context, 2131296256);
        getXAxis().typeface = ResourcesCompat.getFont(context, 2131296256);

        getLegend().enabled = false;

        // Dragging, scaling and pinch zoom are all off, so the chart stays at the range
        // setLineData computes.
        setDragEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);

    }


    @Override
    public final void onValueSelected(Entry e) {
    }


    /**
     * Needs at least one data set, because dataSets.get(0) is read without a check and an empty
     * list throws IndexOutOfBoundsException. The first set supplies the left axis granularity and
     * its optional fixed bounds.
     */
    public final void setLineData(LineChartData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        YAxis axisLeft = getAxisLeft();
        ArrayList<LineChartEntry> dataSets = data.dataSets;
        axisLeft.setGranularity(dataSets.get(0).granularity);
        // With n x values the range runs from -1 to n, which leaves one unit beyond both 0 and
        // n-1.
        getXAxis().setAxisMinimum(-1.0f);
        getXAxis().setAxisMaximum(data.xValues.size());
        getXAxis().setValueFormatter(new XValueFormatter(data, 0));
        // The formatted text has any comma turned into a dot, so Float.parseFloat also accepts
        // output that uses a comma as the decimal separator.
        float minGraph =
                Float.parseFloat(StringsKt.replace(CurveUtilsKt.formatDecimals(2, minValueOf(dataSets, false)),
                        ",", ".", false));
        float maxGraph =
                Float.parseFloat(StringsKt.replace(CurveUtilsKt.formatDecimals(2, maxValueOf(dataSets, false)),
                        ",", ".", false));
        // The custom left range is applied only when the minimum is positive, the maximum is not
        // below it and the maximum is not Float.MAX_VALUE. Otherwise the axis keeps its default
        // range.
        if (minGraph > 0.0f && maxGraph >= minGraph && maxGraph != Float.MAX_VALUE) {
            YAxis leftAxis = getAxisLeft();
            float max;
            // A fixed maxValue on the first data set overrides the computed top of the axis;
            // minValue does the same for the bottom below.
            if (dataSets.get(0).maxValue != null) {
                Float maxValue = dataSets.get(0).maxValue;
                Intrinsics.checkNotNull(maxValue);
                max = maxValue;
            } else {
                // Example: maxGraph 7.3 with granularity 5 gives ceil 8 plus 5 = 13, and rounding
                // up to a multiple of 5 gives 15.
                max =
                        roundToStep((float) Math.ceil(maxGraph) + dataSets.get(0).granularity, '+',
                                dataSets.get(0).granularity);
            }
            leftAxis.setAxisMaximum(max);
            YAxis axisLeft1 = getAxisLeft();
            float min;
            if (dataSets.get(0).minValue != null) {
                Float minValue = dataSets.get(0).minValue;
                Intrinsics.checkNotNull(minValue);
                min = minValue;
            } else {
                // Example: minGraph 2.4 with granularity 5 gives 3 - 5 = -2, which rounds down to
                // -5 and is then clamped to 0 by roundToStep.
                min =
                        roundToStep((float) Math.ceil(minGraph) - dataSets.get(0).granularity, '-',
                                dataSets.get(0).granularity);
            }
            axisLeft1.setAxisMinimum(min);
            getAxisLeft().customRange = true;
        }
        getAxisLeft().typeface = ResourcesCompat.getFont(getContext(), data.font);
        getXAxis().typeface = ResourcesCompat.getFont(getContext(), data.font);
        Context context = getContext();

        int textAxis = ContextCompat.getColor(context, data.colorText);
        getXAxis().textColor = textAxis;
        getAxisLeft().textColor = textAxis;
        // a second data set bound to the right axis gets its own scale
        if (dataSets.size() > 1 && dataSets.get(1).rightDependency) {
            getAxisRight().enabled = true;
            getAxisRight().setGranularity(dataSets.get(1).granularity);
            getAxisRight().drawLabels = false;
            getAxisRight().drawAxisLine = false;
            getAxisRight().drawGridLines = false;

            // The right-side bounds are formatted with 0 in place of 2, and no comma replacement
            // is done before parsing.
            float minRight =
                    Float.parseFloat(CurveUtilsKt.formatDecimals(0, minValueOf(dataSets, true)));
            float maxRight =
                    Float.parseFloat(CurveUtilsKt.formatDecimals(0, maxValueOf(dataSets, true)));
            // This guard tests minRight against zero with != rather than requiring it to be
            // positive as the left side does.
            if (minRight != 0.0f && maxRight >= minRight && maxRight != Float.MAX_VALUE) {
                YAxis rightAxis = getAxisRight();
                float max;
                if (dataSets.get(1).maxValue != null) {
                    Float maxValue = dataSets.get(1).maxValue;
                    Intrinsics.checkNotNull(maxValue);
                    max = maxValue;
                } else {
                    // Unlike the left axis, no ceil is applied before adding the granularity.
                    max =
                            roundToStep(maxRight + dataSets.get(1).granularity, '+',
                                    dataSets.get(1).granularity);
                }
                rightAxis.setAxisMaximum(max);
                YAxis axisRight1 = getAxisRight();
                float min;
                if (dataSets.get(1).minValue != null) {
                    Float minValue = dataSets.get(1).minValue;
                    Intrinsics.checkNotNull(minValue);
                    min = minValue;
                } else {
                    min =
                            roundToStep(minRight - dataSets.get(1).granularity, '-',
                                    dataSets.get(1).granularity);
                }
                axisRight1.setAxisMinimum(min);
                getAxisRight().customRange = true;
            }
        }

        for (LineChartEntry value : dataSets) {
            LineDataSet dataSet = new LineDataSet(value.entries);
            dataSet.circleRadius = ViewUtils.dpToPx(2.0f);
            dataSet.lineWidth = ViewUtils.dpToPx(4.0f);
            dataSet.drawValues = false;
            dataSet.drawCircles = false;
            dataSet.drawFilled = false;
            dataSet.drawCircleHole = false;
            // Only sets flagged rightDependency are bound to the right axis; all others keep the
            // default dependency of the data set.
            if (value.rightDependency) {
                dataSet.axisDependency =
                        getAxisRight().dependency;
            }
            int datasetColor = ContextCompat.getColor(getContext(), value.color);

            // The colour lists are created when absent and then cleared, so each holds exactly
            // this data set's single colour.
            if (dataSet.colors == null) {
                dataSet.colors = new ArrayList<>();
            }
            dataSet.colors.clear();
            dataSet.colors.add(datasetColor);
            if (dataSet.valueColors == null) {
                dataSet.valueColors = new ArrayList<>();
            }
            dataSet.valueColors.clear();
            dataSet.valueColors.add(datasetColor);
            Context context1 = getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            // A new marker is created and set on every pass, so the marker left on the chart is
            // the one carrying the last data set's unit.
            ChartMarker mv = new UnitMarkerView(context1, value.unit);
            mv.setChartView(this);
            setMarker(mv);
            LineData lineDataGraph = getLineDataGraph();
            lineDataGraph.addDataSet(dataSet);
            lineDataGraph.dataSets.add(dataSet);
        }
        // setData installs the accumulated data, and invalidate asks the view to redraw with it.
        setData(getLineDataGraph());
        invalidate();
    }

    /**
     * Scans the entries of only those sets whose rightDependency matches rightAxis. The result
     * starts at 0, so an empty selection or one with only negative values returns 0.
     */
    public static float maxValueOf(ArrayList<LineChartEntry> dataSets, boolean rightAxis) {
        ArrayList list;
        if (rightAxis) {
            list = new ArrayList();

            for (Object s : dataSets) {
                if (((LineChartEntry) s).rightDependency) {
                    list.add(s);
                }
            }

        } else {
            list = new ArrayList();

            for (Object o : dataSets) {
                if (!((LineChartEntry) o).rightDependency) {
                    list.add(o);
                }
            }
        }

        float maxValue = 0.0f;

        for (Object o : list) {
            ArrayList<Entry> entries = ((LineChartEntry) o).entries;
            int dataSetSize = entries.size();

            for (int i = 0; i < dataSetSize; ++i) {
                float value = entries.get(i).value;
                if (value > maxValue) {
                    maxValue = value;
                }
            }
        }
        return maxValue;
    }

    /**
     * Uses the same side filtering as maxValueOf.
     */
    public static float minValueOf(ArrayList<LineChartEntry> dataSets, boolean rightAxis) {
        ArrayList<LineChartEntry> filtered;
        if (rightAxis) {
            filtered = new ArrayList<>();
            Iterator iterator = dataSets.iterator();
            Object next;
            while (iterator.hasNext()) {
                next = iterator.next();
                if (((LineChartEntry) next).rightDependency) {
                    filtered.add((LineChartEntry) next);
                }
            }
        } else {
            filtered = new ArrayList<>();

            Iterator iterator = dataSets.iterator();

            Object next;
            while (iterator.hasNext()) {
                next = iterator.next();
                if (!((LineChartEntry) next).rightDependency) {
                    filtered.add((LineChartEntry) next);
                }
            }
        }

        // zero values are ignored when looking for the minimum
        float minValue = Float.MAX_VALUE;
        // If the filtered sets are empty or hold only zeros, nothing lowers the starting value and
        // Float.MAX_VALUE is returned.
        for (LineChartEntry s : filtered) {

            ArrayList entries = s.entries;
            int size = entries.size();
            for (int i = 0; i < size; ++i) {
                float actualValue = ((Entry) entries.get(i)).value;
                if (actualValue < minValue && actualValue != 0.0f) {
                    minValue = actualValue;
                }
            }
        }
        return minValue;
    }

    /**
     * Steps target by 1 in the chosen direction until it divides evenly by roundValue. For
     * example, 7 with '+' and step 5 goes to 8, 9, then 10. The loop relies on a whole-number step
     * being reachable this way.
     */
    public static float roundToStep(float target, char plusOrMinus, float roundValue) {
        while (target % roundValue != 0.0f) {
            if (plusOrMinus == '+') {
                ++target;
            } else {
                --target;
            }
        }
        // A negative result becomes 0, so a downward-rounded minimum such as -5 never takes the
        // axis below zero.
        return target >= 0.0f ? target : 0.0f;
    }


}
