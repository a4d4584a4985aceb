package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class RockportTestCompleteData {
    public final RockportTestData rockportTestData;
    public final LineChartData lineChartData;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter first. There is no equals or hashCode override here, so
     * instances compare by identity.
     */
    public RockportTestCompleteData(RockportTestData rockportTestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(rockportTestData, "rockportTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.rockportTestData = rockportTestData;
        this.lineChartData = lineChartData;
    }
}
