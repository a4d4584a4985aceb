package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Cooper test's results with the chart of its history, as its screen shows them.
 */
public final class CooperTestCompleteData {
    public final CooperTestData cooperTestData;
    public final LineChartData lineChartData;

    public CooperTestCompleteData(CooperTestData cooperTestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(cooperTestData, "cooperTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.cooperTestData = cooperTestData;
        this.lineChartData = lineChartData;
    }
}
