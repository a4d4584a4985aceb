package app.healthtest;

import app.chart.LineChartData;

import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;

import java.util.ArrayList;

/**
 * What the measurements screen shows: the rows of the selected measure, the measures that have
 * data (string resource ids of their names, one tab each, in tab order), the selected one and its
 * chart. HealthTestAdapter holds it and the screen's observer updates it in place.
 */
public final class HealthTestData {
    public ArrayList<MeasurementsDataItem> measurements;
    public ArrayList<Integer> measures;
    public int selectedMeasure;
    public LineChartData lineChartData;

    public HealthTestData(ArrayList<MeasurementsDataItem> measurements, ArrayList<Integer> measures, int selectedMeasure, LineChartData lineChartData) {
        this.measurements = measurements;
        this.measures = measures;
        this.selectedMeasure = selectedMeasure;
        this.lineChartData = lineChartData;
    }
}
