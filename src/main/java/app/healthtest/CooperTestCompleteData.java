package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;

import app.chart.LineChartData;

/**
 * A Cooper test's results with the chart of its history, as its screen shows them.
 */
public final class CooperTestCompleteData {
    public final CooperTestData cooperTestData;
    public final LineChartData lineChartData;

    public CooperTestCompleteData(CooperTestData cooperTestData, LineChartData lineChartData) {
        Df.c0_2.q0(cooperTestData, "cooperTestData");
        Df.c0_2.q0(lineChartData, "lineChartData");
        this.cooperTestData = cooperTestData;
        this.lineChartData = lineChartData;
    }
}
