package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

/**
 * A flexibility test's results with the chart of its history, as its screen shows them.
 */
public final class FlexibilityTestCompleteData {
    public final FlexibilityTestData flexibilityTestData;
    public final LineChartData lineChartData;

    public FlexibilityTestCompleteData(FlexibilityTestData flexibilityTestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(flexibilityTestData, "flexibilityTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.flexibilityTestData = flexibilityTestData;
        this.lineChartData = lineChartData;
    }
}
